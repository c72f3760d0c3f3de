// Stands in for the Pangle native adapter's holder of its Google Mobile Ads callback.
package app.callbacks;

public class NativeAdMediator {
    public com.google.android.gms.ads.mediation.MediationAdCallback adCallback;
}
