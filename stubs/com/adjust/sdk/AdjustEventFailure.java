// Stand-in for Adjust's AdjustEventFailure: what the SDK reports when tracking an event fails.
package com.adjust.sdk;

public class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;
    public boolean willRetry;
    public String eventToken;
}
