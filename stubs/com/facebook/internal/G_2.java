// Stands in for Facebook SDK internal utilities (build-scrambled names).
package com.facebook.internal;

import com.facebook.D_2;

public class G_2 {
    public static boolean B() {
        return false;
    }

    public static void J(D_2 batch) {
    }
}
