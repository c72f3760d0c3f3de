// Stands in for a Glide internal flag (build-scrambled name).
package com.bumptech.glide;

public class c_2 {
    public static boolean a;

    public static void e(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
