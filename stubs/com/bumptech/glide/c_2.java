// Stands in for a Glide internal flag (build-scrambled name).
package com.bumptech.glide;

public class c_2 {
    public static boolean a;
}
