// Stands in for Glide's DataFetcher (build-scrambled name).
package com.bumptech.glide.load.data;

public class e_2 {
}
