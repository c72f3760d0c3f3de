// Stand-in for Adjust's AdjustSessionFailure: what the SDK reports when tracking a session fails.
package com.adjust.sdk;

public class AdjustSessionFailure {
}
