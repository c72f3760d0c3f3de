// Stand-in for Adjust's AdjustEventFailure: what the SDK reports when tracking an event fails.
package com.adjust.sdk;

public class AdjustEventFailure {
}
