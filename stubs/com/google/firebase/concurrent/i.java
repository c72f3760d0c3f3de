// Minimal stand-in for the insets roles (17-23) of src/main/java/com/google/firebase/concurrent/i.kt
// while that merged library file is left out of the build (pom.xml); it goes when i.kt compiles.
package com.google.firebase.concurrent;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class i implements OnApplyWindowInsetsListener {
    public final int a;

    public i(int a) {
        this.a = a;
    }

    // Selectors 17 to 23 pad only the top edge by the system bars and return the insets unconsumed.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        if (a >= 17 && a <= 23) {
            view.setPadding(0, windowInsets.getInsets(7).top, 0, 0);
        }
        return windowInsets;
    }
}
