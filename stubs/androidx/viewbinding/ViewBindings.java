// Stands in for AndroidX ViewBinding's ViewBindings (not served here): findChildViewById, which the
// app's hand-made view bindings use to look a view up by id under a layout's root.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Can also match the root itself; AndroidX searches only the root's children and returns
        // null for a root that is not a ViewGroup.
        return (T) rootView.findViewById(id);
    }
}
