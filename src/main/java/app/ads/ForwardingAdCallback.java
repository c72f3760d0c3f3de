/*
 * Wraps an AdCallback and passes its events through. Each raw native ad becomes a
 * nativeads.NativeAdData tagged with a layout id. Every method switches on kind, but only
 * onAdImpression treats kinds differently: it forwards for kind 0 and drops the event otherwise.
 * The one-argument constructor uses kind 2 with the full-screen native layout; PriorityAdCallback
 * uses the three-argument form with kind 0.
 */
package app.ads;

import com.solnoto.plant.identifier.R;

public final class ForwardingAdCallback extends callback.AdCallback {
    public final int kind;
    public final callback.AdCallback callback;
    public final int layoutId;

    public ForwardingAdCallback(callback.AdCallback adCallback) {
        this.kind = 2;
        this.callback = adCallback;
        this.layoutId = R.layout.full_native_ad_layout;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                this.callback.onAdClicked();
                return;
            case 1:
                this.callback.onAdClicked();
                return;
            default:
                this.callback.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                this.callback.onAdFailedToLoad(loadAdError);
                return;
            case 1:
                this.callback.onAdFailedToLoad(loadAdError);
                return;
            default:
                this.callback.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(com.google.android.gms.ads.AdError adError) {
        switch (this.kind) {
            case 0:
                this.callback.onAdFailedToShow(adError);
                return;
            case 1:
                this.callback.onAdFailedToShow(adError);
                return;
            default:
                this.callback.onAdFailedToShow(adError);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                this.callback.onAdImpression();
                return;
            default:
                return;
        }
    }

    /**
     * NativeAdLoadCallback stores the ad and then calls this method. The wrapper carries layoutId
     * to the consumer, for example full_native_ad_layout when built with the one-argument
     * constructor.
     */
    @Override
    public final void onUnifiedNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        switch (this.kind) {
            case 0:
                this.callback.onNativeAdLoaded(new nativeads.NativeAdData(this.layoutId, nativeAd));
                return;
            case 1:
                this.callback.onNativeAdLoaded(new nativeads.NativeAdData(this.layoutId, nativeAd));
                return;
            default:
                this.callback.onNativeAdLoaded(new nativeads.NativeAdData(this.layoutId, nativeAd));
                return;
        }
    }

    /**
     * PriorityAdCallback's fallback passes kind 0 here, so impressions are forwarded on that path.
     */
    public ForwardingAdCallback(callback.AdCallback adCallback, int layoutId, int kind) {
        this.kind = kind;
        this.callback = adCallback;
        this.layoutId = layoutId;
    }
}
