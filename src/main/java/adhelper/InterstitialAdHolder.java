/*
 * Pairs a kind number, fixed at construction, with a mutable interstitial slot that
 * InterstitialCallback fills on load.
 */
package adhelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's interstitial slot (MyApplication.adConfig): the loaded interstitial, once there is one.
 */
public final class InterstitialAdHolder {
    public final int kind;
    public InterstitialAd interstitialAd;

    public InterstitialAdHolder(int kind) {
        this.kind = kind;
    }
}
