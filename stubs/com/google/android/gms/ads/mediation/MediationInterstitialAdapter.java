// Stand-in for Google Mobile Ads' MediationInterstitialAdapter: the adapter a mediation listener hears from.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
