package com.facebook.appevents;

import android.view.View;

/** Finds a view by id under a hand-made binding's root (androidx ViewBindings.findChildViewById). */
public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T f(int id, View root) {
        return (T) root.findViewById(id);
    }

    /** Stands in for the Facebook SDK's instrument-report directory (build-scrambled name): none here. */
    public static java.io.File j() {
        return null;
    }
}
