// Stand-in for Google Mobile Ads' AdView (banner, no network): loadAd answers on the main Looper with a plain
// banner, a text naming the ad unit (onAdLoaded, then onAdImpression and a paid event of 0), or with
// onAdFailedToLoad (see MobileAds.failLoads). A tap on the banner reports onAdClicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(adUnitId, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        }, () -> {
            responseInfo = ResponseInfo.admob();
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setGravity(Gravity.CENTER);
            banner.setText("Ad " + adUnitId);
            // A missing ad size falls back to wrap-content here, whereas Google Mobile Ads throws
            // IllegalStateException from loadAd when the ad size or unit ID is unset.
            int height = adSize == null ? ViewGroup.LayoutParams.WRAP_CONTENT : adSize.getHeightInPixels(getContext());
            addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            });
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(AdValue.unpaid());
            }
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
