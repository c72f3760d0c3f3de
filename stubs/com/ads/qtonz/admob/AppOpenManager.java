// Stand-in for the qtonz ad library's AppOpenManager (app-open ads). Keeps the flags and settings the app
// sets (g() = getInstance(), l = isAppResumeAdEnabled, k, o, h, e, p...); it shows no ad on resume.
// showAppOpenSplash shows the splash ad the app's load callback stored in splashAd (reporting clicks, then
// onAdClosed and onNextAction on dismissal, or onAdFailedToShow), or tells the callback it failed to show
// when none is loaded.
package com.ads.qtonz.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

import callback.AdCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static AppOpenManager instance;

    /** Resume app-open ads are on. */
    public boolean k;
    public boolean o;
    /** The application the manager is registered with. */
    public Application h;
    /** The resume app-open ad unit. */
    public String e;
    /** Activities on which no app-open ad is shown on resume. */
    public final Set<Class<?>> p = new HashSet<>();
    /** isAppResumeAdEnabled. */
    public boolean l = true;

    public boolean isInterstitialShowing;
    public boolean disableResumeByClick;
    public String splashAdId;
    public AppOpenAd splashAd;
    public AppOpenAd primaryAd;
    public AppOpenAd secondaryAd;

    public static synchronized AppOpenManager g() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public static AppOpenManager getInstance() {
        return g();
    }

    public boolean isAppResumeAdEnabled() {
        return l;
    }

    public void setAppResumeAdEnabled(boolean enabled) {
        l = enabled;
    }

    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void showAppOpenSplash(Activity activity, AdCallback callback) {
        AppOpenAd ad = splashAd;
        splashAd = null;
        if (ad == null) {
            callback.onAdFailedToShow(new AdError(0, "No splash app-open ad is loaded.", AdError.UNDEFINED_DOMAIN_SDK));
            return;
        }
        FullScreenContentCallback previous = ad.getFullScreenContentCallback();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (previous != null) previous.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                if (previous != null) previous.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                if (previous != null) previous.onAdClicked();
                callback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (previous != null) previous.onAdDismissedFullScreenContent();
                callback.onAdClosed();
                callback.onNextAction();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (previous != null) previous.onAdFailedToShowFullScreenContent(adError);
                callback.onAdFailedToShow(adError);
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
