// Stands in for Glide's stream fetcher for a content Uri (build-scrambled name).
package com.bumptech.glide.load.data;

public class a_2 extends e_2 {
    public a_2(android.content.ContentResolver resolver, android.net.Uri uri, int kind) {
    }
}
