// Stand-in for Adjust's AdjustEventSuccess: what the SDK reports when tracking an event succeeds.
package com.adjust.sdk;

public class AdjustEventSuccess {
}
