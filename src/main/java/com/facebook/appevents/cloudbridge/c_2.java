package com.facebook.appevents.cloudbridge;

import android.content.Context;

/**
 * App helpers fired around user actions; u runs when an interstitial is dismissed.
 */
public final class c_2 {
    public static void u(Context context) {
    }
}
