package com.facebook.appevents.cloudbridge;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.solnoto.plant.identifier.helper.StorePlantList;

/**
 * Touch feedback on user actions: a short vibration, unless the "haptic" setting is off.
 */
public final class c_2 {
    /** Feedback for an action such as saving or skipping. */
    public static void A(Context context) {
        vibrate(context, 40);
    }

    /** Lighter feedback for a tab or dialog tap. */
    public static void z(Context context) {
        vibrate(context, 20);
    }

    /** Runs when an interstitial is dismissed; that gives no feedback. */
    public static void u(Context context) {
    }

    private static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (new StorePlantList(context).getHaptic("haptic") && vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(millis);
            }
        }
    }
}
