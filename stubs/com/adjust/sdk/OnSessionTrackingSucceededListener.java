// Stand-in for Adjust's OnSessionTrackingSucceededListener.
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccess);
}
