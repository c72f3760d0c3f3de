// Stands in for the Facebook SDK instrument report read from a file (build-scrambled name, filed under Glide).
package com.bumptech.glide;

import java.io.File;

public class d_2 {
    public static d_2 l(File file) {
        return new d_2();
    }

    public boolean isValid() {
        return false;
    }
}
