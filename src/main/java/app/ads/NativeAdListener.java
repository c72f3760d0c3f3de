/*
 * Listens to native ad events for AdManager and relays them to an AdCallback, adding click logging
 * and paid-event tracking. kind decides how adHolder is read. Kind 0 expects the AtomicReference
 * made by AdManager.loadNativeAd; any other value expects a one-element NativeAd array like the
 * one NativeAdLoadCallback fills. On impression it fetches the ad from the holder and attaches an
 * AdCallbackHandler carrying the ad unit id, context and the same kind.
 */
package app.ads;

public final class NativeAdListener extends com.google.android.gms.ads.AdListener {
    public final int kind;
    public final AdManager manager;
    public final callback.AdCallback callback;
    public final String adUnitId;
    /**
     * Typed as Serializable so both holder forms fit. If the holder does not match kind,
     * onAdImpression throws ClassCastException.
     */
    public final java.io.Serializable adHolder;
    public final android.content.Context context;

    public NativeAdListener(AdManager manager, callback.AdCallback callback, String adUnitId, java.io.Serializable adHolder, android.content.Context context, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.adHolder = adHolder;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                if (this.manager.showOnClick) {
                    com.ads.qtonz.admob.AppOpenManager.getInstance().disableResumeByClick = true;
                }
                callback.AdCallback adCallback = this.callback;
                // The callback is null-checked here and in onAdImpression, but onAdFailedToLoad
                // calls it directly, so callers must pass a non-null callback.
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                // Every click is logged with the ad unit id, whether or not a callback is set.
                analytics.AdAnalytics.logAdClick(this.context, this.adUnitId);
                return;
            default:
                super.onAdClicked();
                if (this.manager.showOnClick) {
                    com.ads.qtonz.admob.AppOpenManager.getInstance().disableResumeByClick = true;
                }
                callback.AdCallback adCallback2 = this.callback;
                if (adCallback2 != null) {
                    adCallback2.onAdClicked();
                }
                analytics.AdAnalytics.logAdClick(this.context, this.adUnitId);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                this.callback.onAdFailedToLoad(loadAdError);
                return;
            default:
                this.callback.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                callback.AdCallback adCallback = this.callback;
                if (adCallback != null) {
                    adCallback.onAdImpression();
                }
                android.util.Log.e("AdsModule", "loadNativeAd onAdImpression: ");
                String str = this.adUnitId;
                android.util.Log.e("AdsModule", "loadNativeAd onAdImpression --> ID : " + str);
                // When the reference is still empty, only an error is logged and no paid-event
                // listener is attached.
                com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd) ((java.util.concurrent.atomic.AtomicReference) this.adHolder).get();
                if (nativeAd != null) {
                    nativeAd.setOnPaidEventListener(new AdCallbackHandler(this, str, nativeAd, this.context, 0));
                    return;
                } else {
                    android.util.Log.e("AdsModule", "currentNativeAd.get() is null");
                    return;
                }
            default:
                super.onAdImpression();
                callback.AdCallback adCallback2 = this.callback;
                if (adCallback2 != null) {
                    adCallback2.onAdImpression();
                }
                android.util.Log.e("AdsModule", "loadNativeAdsFullScreen onAdImpression: ");
                String str2 = this.adUnitId;
                android.util.Log.e("AdsModule", "loadNativeAdsFullScreen onAdImpression: ID" + str2);
                // Reads slot 0 of the array holder. An empty slot skips the paid-event listener
                // silently, with no log as in kind 0.
                com.google.android.gms.ads.nativead.NativeAd nativeAd2 = ((com.google.android.gms.ads.nativead.NativeAd[]) this.adHolder)[0];
                if (nativeAd2 != null) {
                    nativeAd2.setOnPaidEventListener(new AdCallbackHandler(this, str2, nativeAd2, this.context, 1));
                    return;
                }
                return;
        }
    }
}
