// Stands in for Google Mobile Ads' MediationRewardedAdCallback (reward).
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();
}
