/*
 * An immutable pair of a layout resource id and a loaded NativeAd, both fixed at construction, so
 * any change to the ad or its layout needs a new instance.
 */
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad with the layout it is shown in; the value of the native-ad LiveData holders.
 */
public final class NativeAdData {
    public final int layoutId;
    public final NativeAd nativeAd;

    public NativeAdData(int layoutId, NativeAd nativeAd) {
        this.layoutId = layoutId;
        this.nativeAd = nativeAd;
    }
}
