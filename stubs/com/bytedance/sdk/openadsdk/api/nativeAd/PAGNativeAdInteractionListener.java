// Stands in for Pangle's PAGNativeAdInteractionListener.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdClicked();

    void onAdShowed();

    void onAdDismissed();
}
