package com.solnoto.plant.identifier.helper;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helper of the rating dialog: a the "users" push key, b the Firestore instance, c the progress
 * dialog, d the "users" database reference.
 */
public final class DialogHelper {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public DialogHelper() {
    }

    /** Capitalizes the first letter, as the device model is shown. */
    public static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        char first = s.charAt(0);
        return Character.isUpperCase(first) ? s : Character.toUpperCase(first) + s.substring(1);
    }

    /** Hides the soft keyboard from the focused view. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
