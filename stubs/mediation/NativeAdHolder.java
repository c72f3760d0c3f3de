// Stands in for a mediation adapter's holder of its rewarded callback.
package mediation;

public class NativeAdHolder {
    public com.google.android.gms.ads.mediation.MediationRewardedAdCallback callback;
}
