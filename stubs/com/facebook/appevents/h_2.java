// Stands in for two library members the build merged under one scrambled name: f = AndroidX
// ViewBindings.findChildViewById (a view by id under a binding's root), j = the Facebook SDK's
// instrument-report directory (none here).
package com.facebook.appevents;

import android.view.View;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T f(int id, View root) {
        return (T) root.findViewById(id);
    }

    public static java.io.File j() {
        return null;
    }
}
