/*
 * Scales a view to 95% over 100 ms on press and back to full size on release. Each call replaces
 * any scale animation still running on that view.
 */
package com.solnoto.plant.identifier.helper;

import android.view.View;

/**
 * Press effect: a view shrinks a little while pressed and returns to its size on release.
 */
public final class PressEffect {
    public static void press(View view) {
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
    }

    public static void release(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
    }
}
