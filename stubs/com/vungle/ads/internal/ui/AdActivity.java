// Stands in for Vungle AdActivity insets handling (build-scrambled member): returns the insets.
package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AdActivity {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
