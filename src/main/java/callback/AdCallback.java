/*
 * Callback base with empty bodies, so a subclass overrides only the events it needs and the rest
 * are ignored; AdStateCallback, for one, handles three.
 */
package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Base of the app's ad callbacks. Every event does
 * nothing until a subclass overrides it.
 */
public class AdCallback {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdSplashReady() {
    }

    public void onNextAction() {
    }

    public void onInterstitialShow() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    /**
     * The raw NativeAd, as NativeAdHolderListener passes it; onNativeAdLoaded below carries
     * NativeAdData with its layout id.
     */
    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onNativeAdLoaded(nativeads.NativeAdData nativeAdData) {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }
}
