// Stands in for Glide's asset fetcher (build-scrambled name).
package com.bumptech.glide.load.data;

public class k_2 extends e_2 {
    public k_2(android.content.res.AssetManager assets, String path, int kind) {
    }
}
