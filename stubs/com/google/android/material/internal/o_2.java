// Stands in for Material's ViewUtils.OnApplyWindowInsetsListener (build-scrambled name).
package com.google.android.material.internal;

public interface o_2 {
    androidx.core.view.WindowInsetsCompat o(android.view.View view, androidx.core.view.WindowInsetsCompat insets, p_2 padding);
}
