package com.facebook.appevents;

import android.view.View;

/**
 * Press effect: a view shrinks a little while pressed and returns to its size on release.
 */
public final class j {
    public static void B(View view) {
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
    }

    public static void i(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
    }
}
