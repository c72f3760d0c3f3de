// Stands in for a mediation adapter's holder of its rewarded callback.
package reward;

public class RewardHolder {
    public com.google.android.gms.ads.mediation.MediationRewardedAdCallback callback;
}
