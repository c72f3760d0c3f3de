/*
 * Relays full-screen ad events according to mode. Modes 0 and 1 report to the InterstitialLoader's
 * AdCallback and keep AppOpenManager's isInterstitialShowing flag in step with showing and
 * dismissal; modes 2 and 3 act only at impression, attaching a PaidEventHandler to an app-open ad;
 * mode 4 forwards open and close to a MediationInterstitialListener. Every event a mode does not
 * handle falls back to the superclass method. The ad and target slots are cast per mode, so they
 * must match the mode chosen at construction.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.solnoto.plant.identifier.helper.HapticFeedback;

import analytics.AdAnalytics;

// Full-screen content callback shared by interstitial ads (modes 0 and 1),
// app-open ads (modes 2 and 3) and mediation interstitials (mode 4).
// The `mode` field selects the behaviour.
public final class AdEventRelay extends FullScreenContentCallback {

    /**
     * Fixed at construction: the mediation constructor sets 4, the other takes any int, and a
     * value outside 0 to 4 reaches the default branch of every callback.
     */
    public final int mode;

    @Override
    public void onAdClicked() {
        // Modes 0 and 1 differ only by a log line; for modes 2 to 4 a click does nothing beyond
        // the superclass call.
        switch(mode) {
        case 0: {
            super.onAdClicked();
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            // When the owner asks for it, resume-by-click is disabled on AppOpenManager before the
            // callback hears of the click.
            if(interstitialloader.owner.showOnClick) {
                AppOpenManager appopenmanager = AppOpenManager.getInstance();
                appopenmanager.disableResumeByClick = true;
            }
            if(interstitialloader.callback != null) {
                interstitialloader.callback.onAdClicked();
            }
            // The click is logged under the ad's own unit id, so ad must be an InterstitialAd in
            // these modes.
            AdAnalytics.logAdClick(interstitialloader.context, ((InterstitialAd)ad).getAdUnitId());
            return;
        }

        case 1: {
            super.onAdClicked();
            Log.e("intersial", "==> onAdClicked");
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            if(interstitialloader.owner.showOnClick) {
                AppOpenManager appopenmanager = AppOpenManager.getInstance();
                appopenmanager.disableResumeByClick = true;
            }
            if(interstitialloader.callback != null) {
                interstitialloader.callback.onAdClicked();
            }
            AdAnalytics.logAdClick(interstitialloader.context, ((InterstitialAd)ad).getAdUnitId());
            return;
        }

        default:
            super.onAdClicked();
            break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch(mode) {
        case 0: {
            super.onAdDismissedFullScreenContent();
            // The showing flag is cleared before any callback runs, so the callbacks see the
            // interstitial as gone.
            AppOpenManager.getInstance().isInterstitialShowing = false;
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            HapticFeedback.onInterstitialDismissed(interstitialloader.context);
            if(interstitialloader.callback != null) {
                // onNextAction fires before onAdClosed, and only when the owner is not loading;
                // adConfig is dismissed even when no callback is set.
                if(!interstitialloader.owner.loading) {
                    interstitialloader.callback.onNextAction();
                }
                interstitialloader.callback.onAdClosed();
            }
            if(interstitialloader.owner.adConfig != null) {
                interstitialloader.owner.adConfig.dismiss();
            }
            return;
        }

        case 1: {
            super.onAdDismissedFullScreenContent();
            Log.e("intersial", "==> onAdDismissedFullScreenContent");
            AppOpenManager.getInstance().isInterstitialShowing = false;
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            HapticFeedback.onInterstitialDismissed(interstitialloader.context);
            if(interstitialloader.callback != null) {
                if(!interstitialloader.owner.loading) {
                    interstitialloader.callback.onNextAction();
                }
                interstitialloader.callback.onAdClosed();
            }
            if(interstitialloader.owner.adConfig != null) {
                interstitialloader.owner.adConfig.dismiss();
            }
            return;
        }

        case 4:
            ((MediationInterstitialListener)target).onAdClosed((AbstractAdViewAdapter)ad);
            return;

        default:
            super.onAdDismissedFullScreenContent();
            break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError aderror) {
        switch(mode) {
        case 0: {
            super.onAdFailedToShowFullScreenContent(aderror);
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            if(interstitialloader.callback != null) {
                // Mode 0 moves on with onNextAction before reporting the failure; adConfig is
                // dismissed only when a callback exists.
                if(!interstitialloader.owner.loading) {
                    interstitialloader.callback.onNextAction();
                }
                interstitialloader.callback.onAdFailedToShow(aderror);
                if(interstitialloader.owner.adConfig != null) {
                    interstitialloader.owner.adConfig.dismiss();
                }
            }
            return;
        }

        case 1: {
            super.onAdFailedToShowFullScreenContent(aderror);
            Log.e("intersial", "==> onAdFailedToShowFullScreenContent");
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            if(interstitialloader.callback != null) {
                // Mode 1 reverses that order: the failure is reported first, then onNextAction if
                // the owner is not loading.
                interstitialloader.callback.onAdFailedToShow(aderror);
                if(!interstitialloader.owner.loading) {
                    interstitialloader.callback.onNextAction();
                }
                if(interstitialloader.owner.adConfig != null) {
                    interstitialloader.owner.adConfig.dismiss();
                }
            }
            return;
        }

        default:
            super.onAdFailedToShowFullScreenContent(aderror);
            break;
        }
    }

    @Override
    public void onAdImpression() {
        switch(mode) {
        case 0: {
            super.onAdImpression();
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            // The AdCallback hears of the impression before the paid-event listener is attached.
            if(interstitialloader.callback != null) {
                interstitialloader.callback.onAdImpression();
            }
            Log.e("Brightleaf-Labs", "getInterstitialAds ==> onAdImpression");
            InterstitialAd interstitialad = (InterstitialAd)ad;
            Log.e("Brightleaf-Labs", (new StringBuilder()).append("getInterstitialAds ==> onAdImpression ID ").append(interstitialad.getAdUnitId()).toString());
            Context context = interstitialloader.context;
            // A new paid listener is set on every impression, replacing any earlier one on this
            // ad. Mode 0 uses variant 0.
            interstitialad.setOnPaidEventListener(new PaidEventHandler(0, this, interstitialad));
            return;
        }

        case 1: {
            super.onAdImpression();
            InterstitialLoader interstitialloader = (InterstitialLoader)target;
            if(interstitialloader.callback != null) {
                interstitialloader.callback.onAdImpression();
            }
            Log.e("Brightleaf-Labs", "directLoadAndInterstitial ==> onAdImpression");
            InterstitialAd interstitialad = (InterstitialAd)ad;
            Log.e("Brightleaf-Labs", (new StringBuilder()).append("directLoadAndInterstitial ==> onAdImpression ID ").append(interstitialad.getAdUnitId()).toString());
            Context context = interstitialloader.context;
            // Mode 1 uses variant 1.
            interstitialad.setOnPaidEventListener(new PaidEventHandler(this, interstitialad, context));
            return;
        }

        case 2: {
            super.onAdImpression();
            Log.e("AppOpenManager", "fetchAd onAdImpression");
            AppOpenAd appopenad = (AppOpenAd)ad;
            Log.e("AppOpenManager", (new StringBuilder()).append("fetchAd onAdImpression ID : ").append(appopenad.getAdUnitId()).toString());
            // Here target is an AppOpenLoadCallback rather than an InterstitialLoader.
            AppOpenLoadCallback loadCallback = (AppOpenLoadCallback)target;
            // useSecondary chooses whether the manager's primaryAd or secondaryAd field gets the
            // listener, and appopenad is passed in as the reported ad.
            if(!loadCallback.useSecondary) {
                loadCallback.manager.primaryAd.setOnPaidEventListener(new PaidEventHandler(2, this, appopenad));
            } else {
                loadCallback.manager.secondaryAd.setOnPaidEventListener(new PaidEventHandler(2, this, appopenad));
            }
            return;
        }

        case 3: {
            super.onAdImpression();
            Log.e("AppOpenManager", "loadOpenAppAdSplash onAdImpression");
            AppOpenAd appopenad = (AppOpenAd)ad;
            Log.e("AppOpenManager", (new StringBuilder()).append("loadOpenAppAdSplash onAdImpression ID : ").append(appopenad.getAdUnitId()).toString());
            // Unlike mode 2, the listener goes directly on the ad that was shown.
            appopenad.setOnPaidEventListener(new PaidEventHandler(3, this, appopenad));
            return;
        }

        default:
            super.onAdImpression();
            break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch(mode) {
        case 0:
            super.onAdShowedFullScreenContent();
            // Set when the ad appears and cleared again on dismissal.
            AppOpenManager.getInstance().isInterstitialShowing = true;
            return;

        case 1:
            super.onAdShowedFullScreenContent();
            Log.e("intersial", "==> onAdShowedFullScreenContent");
            AppOpenManager.getInstance().isInterstitialShowing = true;
            return;

        case 4:
            ((MediationInterstitialListener)target).onAdOpened((AbstractAdViewAdapter)ad);
            return;

        default:
            super.onAdShowedFullScreenContent();
            break;
        }
    }

    /**
     * For mediation, ad holds the adapter passed back to the listener and target holds the
     * listener itself.
     */
    public AdEventRelay(AbstractAdViewAdapter abstractadviewadapter, MediationInterstitialListener mediationinterstitiallistener) {
        super();
        mode = 4;
        ad = abstractadviewadapter;
        target = mediationinterstitiallistener;
    }

    /**
     * Target is the load callback that created this relay; ad is expected to be an InterstitialAd
     * for modes 0 and 1 and an AppOpenAd for modes 2 and 3.
     */
    public AdEventRelay(AdLoadCallback callback, Object ad, int mode) {
        super();
        this.mode = mode;
        target = callback;
        this.ad = ad;
    }

    public final Object target;
    public final Object ad;
}
