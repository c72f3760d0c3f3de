/*
 * Runnable that shows one already loaded interstitial on the activity held as context, telling the
 * callback first.
 */
package app.ads;

/**
 * Shows an interstitial that was loaded to be shown at once (directLoadAndInterstitial).
 */
public final class ShowInterstitialTask implements Runnable {
    public final InterstitialLoader loader;
    public final android.content.Context context;
    public final callback.AdCallback callback;
    public final com.google.android.gms.ads.interstitial.InterstitialAd ad;
    public final int kind;

    public ShowInterstitialTask(InterstitialLoader interstitialLoader, android.content.Context context, callback.AdCallback adCallback, com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd, int kind) {
        this.loader = interstitialLoader;
        this.context = context;
        this.callback = adCallback;
        this.ad = interstitialAd;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // callback may be null; when present it hears onInterstitialShow before the ad is on
        // screen.
        if (this.callback != null) {
            this.callback.onInterstitialShow();
        }
        // context must be an Activity or the cast throws.
        this.ad.show((android.app.Activity) this.context);
    }
}
