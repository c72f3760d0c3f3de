/*
 * Gives short vibrations for user actions. onAction and onTap both go through vibrate, with 40 or
 * 20 milliseconds, and vibrate checks the saved haptic setting and the device before doing
 * anything.
 */
package com.solnoto.plant.identifier.helper;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Touch feedback on user actions: a short vibration, unless the "haptic" setting is off.
 */
public final class HapticFeedback {
    /** Feedback for an action such as saving or skipping. */
    public static void onAction(Context context) {
        vibrate(context, 40);
    }

    /** Lighter feedback for a tab or dialog tap. */
    public static void onTap(Context context) {
        vibrate(context, 20);
    }

    /** Runs when an interstitial is dismissed; that gives no feedback. */
    public static void onInterstitialDismissed(Context context) {
    }

    private static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The setting is read again on every call, so a change takes effect on the next tap. A
        // missing vibrator service or missing hardware skips the feedback with no error.
        if (new StorePlantList(context).getHaptic("haptic") && vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect exists from API 26 on; older devices get the plain duration call.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(millis);
            }
        }
    }
}
