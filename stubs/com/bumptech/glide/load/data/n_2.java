// Stands in for Glide's local Uri fetcher (build-scrambled name).
package com.bumptech.glide.load.data;

public class n_2 extends e_2 {
    public n_2(int kind, android.net.Uri uri, android.content.ContentResolver resolver) {
    }
}
