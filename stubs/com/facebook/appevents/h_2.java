// Stands in for androidx.viewbinding's ViewBindings.findChildViewById under a shrunk name, arguments
// swapped: the view with the id among the root's descendants, or null.
package com.facebook.appevents;

import android.view.View;
import android.view.ViewGroup;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T f(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int index = 0; index < group.getChildCount(); index++) {
            View view = group.getChildAt(index).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
