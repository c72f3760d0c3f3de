/*
 * Bundles four mutable public fields, which the rating dialog code fills and reads, with two
 * stateless static utilities. The fields start null and nothing here initializes them, so callers
 * must assign each one before use.
 */
package com.solnoto.plant.identifier.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.database.m_2;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Helper of the rating dialog: the "users" push key, the Firestore instance, the progress dialog
 * and the "users" database reference.
 */
public final class DialogHelper {
    public String usersKey;
    public FirebaseFirestore firestore;
    public ProgressDialog progressDialog;
    public m_2 usersReference;

    public DialogHelper() {
    }

    /** Capitalizes the first letter, as the device model is shown. */
    public static String capitalize(String s) {
        // Both null and empty input return an empty string, so callers never get null back.
        if (s == null || s.isEmpty()) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first char changes: "model" gives "Model", "Model" is returned as is, and
        // "mODEL" gives "MODEL".
        return Character.isUpperCase(first) ? s : Character.toUpperCase(first) + s.substring(1);
    }

    /** Hides the soft keyboard from the focused view. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
