// Stand-in for Adjust (attribution, no network): initSdk reads the config and, with a valid app token and
// environment, reports a tracked session to the session-succeeded listener on the main Looper (or a
// failure to the session-failed listener); onResume/onPause change nothing here.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        // Any non-empty token passes here; the Adjust SDK also rejects tokens that are not 12
        // characters long.
        boolean valid = adjustConfig.appToken != null && !adjustConfig.appToken.isEmpty()
                && (AdjustConfig.ENVIRONMENT_SANDBOX.equals(adjustConfig.environment)
                || AdjustConfig.ENVIRONMENT_PRODUCTION.equals(adjustConfig.environment));
        if (adjustConfig.logLevel.compareTo(LogLevel.INFO) <= 0) {
            Log.i("Adjust", "initSdk token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment + " valid=" + valid);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                if (adjustConfig.onSessionTrackingSucceededListener != null) {
                    adjustConfig.onSessionTrackingSucceededListener.onSessionTrackingSucceeded(new AdjustSessionSuccess());
                }
            } else if (adjustConfig.onSessionTrackingFailedListener != null) {
                adjustConfig.onSessionTrackingFailedListener.onSessionTrackingFailed(new AdjustSessionFailure());
            }
        });
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
