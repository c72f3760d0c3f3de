/*
 * Wraps another AdCallback so a screen's interstitial events pass through unchanged while a
 * successful load is also recorded app-wide. Only onInterstitialLoad adds work; every other event
 * is a one-line forward.
 */
package adhelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.solnoto.plant.identifier.myApplication.MyApplication;

import callback.AdCallback;

/**
 * Hands every interstitial event on to callback; a loaded ad is also kept in holder, which then
 * becomes MyApplication.adConfig, the interstitial slot the screens check.
 */
public final class InterstitialCallback extends AdCallback {
    public final InterstitialAdHolder holder;
    public final AdCallback callback;

    public InterstitialCallback(InterstitialAdHolder holder, AdCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        // A null holder, which AdHelper.showInterstitialAd passes, or a null ad leaves the holder
        // and MyApplication.adConfig untouched; the event is still forwarded.
        if (holder != null && interstitialAd != null) {
            holder.interstitialAd = interstitialAd;
            // Published after the ad is set, so anyone reading adConfig finds the ad already in
            // place.
            MyApplication.adConfig = holder;
        }
        callback.onInterstitialLoad(interstitialAd);
    }

    @Override
    public void onInterstitialShow() {
        callback.onInterstitialShow();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        callback.onAdImpression();
    }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }

    @Override
    public void onAdClosed() {
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        callback.onAdFailedToShow(adError);
    }
}
