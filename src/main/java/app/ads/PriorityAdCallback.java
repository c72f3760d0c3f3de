/*
 * Handles a priority native ad load for SplashActivity and forwards its results to an
 * AdStateCallback. On failure it starts a second load through AdManager for the stored ad unit id
 * with the same custom layout. A kind-0 ScreenAdCallback relays that second load's outcome back to
 * the same AdStateCallback.
 */
package app.ads;

import com.solnoto.plant.identifier.R;

public final class PriorityAdCallback extends callback.AdCallback {
    public final AdManager manager;
    public final callback.AdCallback callback;
    public final android.app.Activity activity;
    public final String adUnitId;
    public final int layoutId;

    public PriorityAdCallback(AdManager adManager, AdStateCallback activityCallback, com.solnoto.plant.identifier.activity.SplashActivity splashActivity, String str) {
        this.manager = adManager;
        this.callback = activityCallback;
        this.activity = splashActivity;
        this.adUnitId = str;
        this.layoutId = R.layout.custom_native_ad_layout;
    }

    @Override
    public final void onAdClicked() {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        android.util.Log.e("AdsModule", "onAdFailedToLoad: loadAdNativeLanguageAlternate priority - " + loadAdError.getMessage());
        // fall back to the normal-priority ad unit with the same layout
        ScreenAdCallback fallbackCallback = new ScreenAdCallback(this, 0);
        // ScreenAdCallback passes the fallback's failure straight to the AdStateCallback, so at
        // most one extra load is attempted.
        AdManager.getInstance().loadNativeAd(this.activity, this.adUnitId, new ForwardingAdCallback(fallbackCallback, this.layoutId, 0));
    }

    @Override
    public final void onNativeAdLoaded(nativeads.NativeAdData nativeAdData) {
        android.util.Log.d("AdsModule", "onNativeAdLoaded: loadAdNativeLanguageAlternate priority");
        this.callback.onNativeAdLoaded(nativeAdData);
    }
}
