// Stand-in for Adjust (attribution, no network): initSdk keeps the config and, with a valid app token and
// environment, records the first session locally and reports it to the session-succeeded listener on the
// main Looper (or the failure to the session-failed listener); onResume/onPause mark the app in the foreground.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Adjust {
    private static AdjustConfig config;
    private static int sessionCount;
    private static boolean resumed;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        boolean valid = adjustConfig.appToken != null && !adjustConfig.appToken.isEmpty()
                && (AdjustConfig.ENVIRONMENT_SANDBOX.equals(adjustConfig.environment)
                || AdjustConfig.ENVIRONMENT_PRODUCTION.equals(adjustConfig.environment));
        if (adjustConfig.logLevel.compareTo(LogLevel.INFO) <= 0) {
            Log.i("Adjust", "initSdk token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment + " valid=" + valid);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                sessionCount++;
                if (adjustConfig.onSessionTrackingSucceededListener != null) {
                    AdjustSessionSuccess success = new AdjustSessionSuccess();
                    success.message = "Session " + sessionCount + " tracked";
                    success.timestamp = String.valueOf(System.currentTimeMillis());
                    adjustConfig.onSessionTrackingSucceededListener.onSessionTrackingSucceeded(success);
                }
            } else if (adjustConfig.onSessionTrackingFailedListener != null) {
                AdjustSessionFailure failure = new AdjustSessionFailure();
                failure.message = "Invalid app token or environment";
                failure.timestamp = String.valueOf(System.currentTimeMillis());
                adjustConfig.onSessionTrackingFailedListener.onSessionTrackingFailed(failure);
            }
        });
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static boolean isResumed() {
        return resumed;
    }
}
