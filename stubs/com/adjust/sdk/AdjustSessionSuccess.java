// Stand-in for Adjust's AdjustSessionSuccess: what the SDK reports when tracking a session succeeds.
package com.adjust.sdk;

public class AdjustSessionSuccess {
}
