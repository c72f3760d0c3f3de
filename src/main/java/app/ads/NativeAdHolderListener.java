/*
 * Load listener that keeps the raw NativeAd in an AtomicReference and then passes it on through
 * onUnifiedNativeAdLoaded.
 */
package app.ads;

/**
 * Stores the loaded ad in the holder shared with NativeAdListener, then hands it to the callback.
 */
public final class NativeAdHolderListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final java.util.concurrent.atomic.AtomicReference holder;
    public final callback.AdCallback callback;

    public NativeAdHolderListener(int kind, java.util.concurrent.atomic.AtomicReference atomicReference, callback.AdCallback adCallback) {
        this.kind = kind;
        this.holder = atomicReference;
        this.callback = adCallback;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // Set before the callback runs, so code reached from the callback already finds the ad in
        // holder.
        this.holder.set(nativeAd);
        this.callback.onUnifiedNativeAdLoaded(nativeAd);
    }
}
