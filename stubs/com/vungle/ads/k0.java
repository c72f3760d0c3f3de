// Stand-in for Vungle's VungleAds (the app calls it under the build's name k0), no network: init answers on
// the main Looper, success for an app id, an error for a missing one.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class k0 {
    private k0() {
    }

    public static void init(Context context, String appId, InitializationListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.onError(new VungleError(2, "App id is missing."));
                return;
            }
            callback.onSuccess();
        });
    }
}
