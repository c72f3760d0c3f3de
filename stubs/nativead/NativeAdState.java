// Stands in for the Meta native adapter's holder of its Google Mobile Ads callback.
package nativead;

public class NativeAdState {
    public com.google.android.gms.ads.mediation.MediationNativeAdCallback nativeAdCallback;
}
