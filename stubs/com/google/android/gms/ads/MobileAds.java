// Stand-in for Google Mobile Ads' MobileAds (no network): initialisation completes at once, a request
// configuration is taken (test devices change nothing here), and the static switch failLoads lets a test
// make every ad load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {
    /** Set by a test to make every ad load answer onAdFailedToLoad with a no-fill LoadAdError. */
    public static volatile boolean failLoads;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }

    /**
     * The configuration is dropped here, unlike the real MobileAds, which keeps it as the global
     * request configuration that getRequestConfiguration returns.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** Stand-in helper: every answer of these stand-ins arrives on the main Looper, as the SDK's do. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Stand-in helper: answers a load of this ad unit on the main Looper, with the error it ends with or
     * by running loaded. A missing ad unit id is an invalid request; with failLoads set every load is a
     * no-fill.
     */
    public static void load(String adUnitId, Consumer<LoadAdError> failed, Runnable loaded) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", AdError.UNDEFINED_DOMAIN_SDK));
            } else if (failLoads) {
                failed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdError.UNDEFINED_DOMAIN_SDK));
            } else {
                loaded.run();
            }
        });
    }
}
