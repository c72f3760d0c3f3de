/*
 * Callback for a native ad bound to one container: success goes to AdHelper.showNativeAd, which
 * replaces the container's views and hides the shimmer.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;

import adhelper.AdHelper;
import callback.AdCallback;
import nativeads.NativeAdData;

/**
 * Shows a loaded native ad in the screen's container; a failed load hides the container and its
 * shimmer.
 */
public final class NativeAdCallback extends AdCallback {
    public final Activity activity;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmer;
    public final int kind;

    public NativeAdCallback(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer, int kind) {
        this.activity = activity;
        this.container = container;
        this.shimmer = shimmer;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAdData nativeAdData) {
        AdHelper.getInstance().showNativeAd(activity, nativeAdData, container, shimmer);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both container and shimmer go, so no empty slot or endless shimmer stays; here the
        // shimmer must not be null, unlike in populateNativeAdView.
        container.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
    }
}
