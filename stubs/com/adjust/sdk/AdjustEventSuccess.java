// Stand-in for Adjust's AdjustEventSuccess: what the SDK reports when tracking an event succeeds.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;
}
