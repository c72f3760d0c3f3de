// Stands in for Google Mobile Ads' MediationNativeAdCallback (video end).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onVideoComplete();
}
