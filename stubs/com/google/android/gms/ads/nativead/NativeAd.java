// Stand-in for Google Mobile Ads' NativeAd: a plain ad made from the request, whose headline and body name
// its ad unit id; no icon, price, rating, advertiser or video. Its NativeAdView reports the impression
// (then a paid event of 0) and clicks on the call to action to the AdListener of the load.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private final ResponseInfo responseInfo = ResponseInfo.admob();
    private final MediaContent mediaContent = new MediaContent() {
        private final VideoController videoController = new VideoController(false);

        @Override
        public VideoController getVideoController() {
            return videoController;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }

        @Override
        public float getAspectRatio() {
            // This is a fixed 16:9 ratio, unlike the real MediaContent, which reports the ratio of
            // the ad's own media.
            return 16f / 9f;
        }
    };
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "A plain native ad for ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    /** The first time the ad is put in a NativeAdView: impression, then its (zero) paid event. */
    void recordImpression() {
        if (impressionRecorded || destroyed) {
            return;
        }
        impressionRecorded = true;
        MobileAds.post(() -> {
            if (adListener != null) {
                adListener.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(AdValue.unpaid());
            }
        });
    }

    void performClick() {
        // A click is only reported to the listener, at once on the clicking thread, and no landing
        // page opens, unlike the real SDK.
        if (adListener != null && !destroyed) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
