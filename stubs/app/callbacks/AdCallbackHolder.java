// Stands in for the Pangle interstitial adapter's holder of its Google Mobile Ads callback.
package app.callbacks;

public class AdCallbackHolder {
    public com.google.android.gms.ads.mediation.MediationAdCallback adCallback;
}
