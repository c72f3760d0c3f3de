// Stand-in for Google Mobile Ads' MediationInterstitialListener: told when a mediated interstitial opens or closes.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
