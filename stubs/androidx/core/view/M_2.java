// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under its shrunk name.
package androidx.core.view;

import android.view.View;

public final class M_2 {
    private M_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
