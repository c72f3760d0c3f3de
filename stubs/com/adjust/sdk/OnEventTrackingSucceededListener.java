// Stand-in for Adjust's OnEventTrackingSucceededListener.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onEventTrackingSucceeded(AdjustEventSuccess eventSuccess);
}
