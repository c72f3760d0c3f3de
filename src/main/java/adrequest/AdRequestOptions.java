package adrequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's interstitial slot (MyApplication.adConfig): the loaded interstitial, once there is one.
 */
public final class AdRequestOptions {
    public final int kind;
    public InterstitialAd interstitialAd;

    public AdRequestOptions(int kind) {
        this.kind = kind;
    }
}
