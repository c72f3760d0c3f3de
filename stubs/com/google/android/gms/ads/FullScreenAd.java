// The part that the Google Mobile Ads stand-ins InterstitialAd and AppOpenAd share (no network): a load
// answers on the main Looper with a plain ad for the requested unit (or a LoadAdError, see
// MobileAds.failLoads); show() reports shown, impression, a paid event of 0 and then dismissed through
// the FullScreenContentCallback; a second show() fails.
package com.google.android.gms.ads;

import android.app.Activity;

import java.util.function.Function;

public abstract class FullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = ResponseInfo.admob();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <AdT> void answerLoad(String adUnitId, AdLoadCallback<AdT> callback, Function<String, AdT> newAd) {
        MobileAds.load(adUnitId, callback::onAdFailedToLoad, () -> callback.onAdLoaded(newAd.apply(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        MobileAds.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (again) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN_SDK));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(AdValue.unpaid());
            }
            // Dismissal follows on the next main-Looper turn with no user action, whereas a Google
            // Mobile Ads full-screen ad stays up until the user closes it.
            MobileAds.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
