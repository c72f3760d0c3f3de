/*
 * Stores each loaded native ad in slot 0 of a shared array, where a non-zero-kind NativeAdListener
 * reads it on impression. It then forwards the ad to a ForwardingAdCallback for wrapping. A later
 * load overwrites the slot.
 */
package app.ads;

public final class NativeAdLoadCallback implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final com.google.android.gms.ads.nativead.NativeAd[] ads;
    public final callback.AdCallback callback;

    public NativeAdLoadCallback(com.google.android.gms.ads.nativead.NativeAd[] nativeAdArr, ForwardingAdCallback forwardingAdCallback) {
        this.ads = nativeAdArr;
        this.callback = forwardingAdCallback;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        this.ads[0] = nativeAd;
        this.callback.onUnifiedNativeAdLoaded(nativeAd);
    }
}
