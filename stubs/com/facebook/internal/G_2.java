// Stands in for Facebook SDK internal utilities (build-scrambled names).
package com.facebook.internal;

import com.facebook.D_2;

public class G_2 {
    public static android.net.Uri a(String authority, String path, android.os.Bundle parameters) {
        android.net.Uri.Builder builder = new android.net.Uri.Builder().scheme("https").authority(authority).path(path);
        for (String key : parameters.keySet()) {
            builder.appendQueryParameter(key, String.valueOf(parameters.get(key)));
        }
        return builder.build();
    }

    public static boolean B() {
        return false;
    }

    public static void J(D_2 batch) {
    }
}
