/*
 * Wraps an already inflated placeholder view, casts it to ShimmerFrameLayout in bind and returns
 * it from getRoot.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the ad loading placeholder (shimmer_ad_placeholder) included by the screens.
 */
public final class ShimmerAdPlaceholderBinding {
    private final ShimmerFrameLayout root;

    private ShimmerAdPlaceholderBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    public static ShimmerAdPlaceholderBinding bind(View view) {
        // A view of another class throws ClassCastException. Null passes the cast, and getRoot
        // then returns null.
        return new ShimmerAdPlaceholderBinding((ShimmerFrameLayout) view);
    }

    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
