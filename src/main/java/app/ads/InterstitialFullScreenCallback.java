/*
 * Handles full-screen events for one interstitial shown from a FragmentActivity, with the same
 * steps as AdEventRelay mode 1 without its logging. Showing sets AppOpenManager's
 * isInterstitialShowing flag and dismissal clears it, triggers haptic feedback and advances the
 * optional callback. The owner's loading flag decides whether onNextAction is sent, and its
 * adConfig is dismissed when the ad closes or fails to show.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solnoto.plant.identifier.helper.HapticFeedback;

import analytics.AdAnalytics;
import callback.AdCallback;
import adhelper.InterstitialCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback
{

    @Override
    public final void onAdClicked()
    {
        super.onAdClicked();
        // Resume-by-click is disabled before the callback runs, then the click is logged under the
        // ad's unit id.
        if (owner.showOnClick)
        {
            AppOpenManager appopenmanager = AppOpenManager.getInstance();
            appopenmanager.disableResumeByClick = true;
        }
        if (callback != null)
        {
            callback.onAdClicked();
        }
        String adUnitId = ad.getAdUnitId();
        AdAnalytics.logAdClick(activity, adUnitId);
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        super.onAdDismissedFullScreenContent();
        AppOpenManager.getInstance().isInterstitialShowing = false;
        HapticFeedback.onInterstitialDismissed(activity);
        if (callback != null)
        {
            // onNextAction comes before onAdClosed and only while the owner is not loading;
            // adConfig is dismissed even without a callback.
            if (!owner.loading)
            {
                callback.onNextAction();
            }
            callback.onAdClosed();
        }
        if (owner.adConfig != null)
        {
            owner.adConfig.dismiss();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError aderror)
    {
        super.onAdFailedToShowFullScreenContent(aderror);
        if (callback != null)
        {
            // The failure is reported before onNextAction, and adConfig is dismissed only when a
            // callback exists.
            callback.onAdFailedToShow(aderror);
            if (!owner.loading)
            {
                callback.onNextAction();
            }
            if (owner.adConfig != null)
            {
                owner.adConfig.dismiss();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        super.onAdShowedFullScreenContent();
        AppOpenManager.getInstance().isInterstitialShowing = true;
    }

    public final AdCallback callback;
    public final Context activity;
    public final AdManager owner;
    public final InterstitialAd ad;

    /**
     * The InterstitialCallback is stored as an AdCallback, and the activity as the Context used
     * for haptics and analytics.
     */
    public InterstitialFullScreenCallback(AdManager adManager, FragmentActivity fragmentactivity, InterstitialCallback interstitialCallback, InterstitialAd interstitialad)
    {
        owner = adManager;
        activity = fragmentactivity;
        callback = interstitialCallback;
        ad = interstitialad;
    }
}
