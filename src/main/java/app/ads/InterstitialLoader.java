/*
 * Receives the result of an interstitial load and hands the ad on: on success the ad goes to the
 * callback and gets an AdEventRelay running the same mode, and mode 1 also schedules the ad to be
 * shown 800 ms later. On failure the loader advances the flow with onNextAction when its owner is
 * not loading, then reports the error. Mode 1 also dismisses the owner's adConfig first.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callback.AdCallback;

// Load callback for interstitial ads. Forwards load success/failure to the
// AdCallback and sets an AdEventRelay on the loaded InterstitialAd.
public final class InterstitialLoader extends InterstitialAdLoadCallback {

    /**
     * Only 0 has its own branches; every other value follows the mode 1 path in both callbacks.
     */
    public final int mode;


    // mode 0: getInterstitialAds callback
    // mode 1: directLoadAndInterstitial callback
    public InterstitialLoader(AdManager owner, AdCallback callback, Context context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadadError) {
        switch (mode) {
        case 0:
            Log.i("Brightleaf-Labs", loadadError.getMessage());
            if (callback != null) {
                // Mode 0 leaves adConfig alone and sends onNextAction before onAdFailedToLoad.
                if (!owner.loading) {
                    callback.onNextAction();
                }
                callback.onAdFailedToLoad(loadadError);
            }
            return;

        default:
            Log.i("Brightleaf-Labs", loadadError.getMessage());
            Log.e("intersial", "==> onAdFailedToLoad");
            if (owner.adConfig != null) {
                owner.adConfig.dismiss();
            }
            // Here adConfig is dismissed first; onNextAction still precedes the failure report.
            if (!owner.loading && callback != null) {
                callback.onNextAction();
            }
            if (callback != null) {
                callback.onAdFailedToLoad(loadadError);
            }
            break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialad) {
        switch (mode) {
        case 0:
            if (callback != null) {
                callback.onInterstitialLoad(interstitialad);
            }
            // The relay gets this loader, from which it reads owner, callback and context.
            interstitialad.setFullScreenContentCallback(new AdEventRelay(this, interstitialad, 0));
            return;

        default:
            if (callback != null) {
                callback.onInterstitialLoad(interstitialad);
            }
            Log.e("intersial", "directLoadAndInterstitial ==> onAdLoaded");
            // The relay is installed before the delayed show is posted, so the show's events reach
            // it; new Handler() binds to the current thread's Looper, and the show task runs there
            // 800 ms later.
            interstitialad.setFullScreenContentCallback(new AdEventRelay(this, interstitialad, 1));
            (new Handler()).postDelayed(new ShowInterstitialTask(this, context, callback, interstitialad, 1), 800L);
            break;
        }
    }

    public final AdManager owner;
    public final Context context;
    public final AdCallback callback;
}
