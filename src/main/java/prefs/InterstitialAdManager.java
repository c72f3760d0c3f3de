/*
 * One cached instance per application context. Its activity field is reset on every getInstance
 * call, to the caller if it is an Activity and to null otherwise. show depends on that activity,
 * so getInstance should be called with the activity right before show.
 */
package prefs;

import android.app.Activity;
import android.content.Context;

import adhelper.AdHelper;
import callback.AdCallback;
import com.solnoto.plant.identifier.myApplication.MyApplication;

/**
 * Keeps the onboarding state in the "default_sp" preferences. show() shows the interstitial loaded ahead on the activity it was got
 * for and records that onboarding is finished, which the splash reads as IS_ONBOARDING_FINISH.
 */
public final class InterstitialAdManager {
    private static InterstitialAdManager instance;
    public final Context context;
    private Activity activity;

    private InterstitialAdManager(Context context) {
        this.context = context;
    }

    public static InterstitialAdManager getInstance(Context context) {
        // The contexts are compared by identity, so a different application context replaces the
        // cached instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new InterstitialAdManager(context.getApplicationContext());
        }
        instance.activity = context instanceof Activity ? (Activity) context : null;
        return instance;
    }

    public void show() {
        if (activity != null && MyApplication.interstitialAd != null) {
            AdHelper.getInstance().showInterstitialAd(MyApplication.interstitialAd, new AdCallback(), activity);
            // Clearing the shared ad means each loaded ad is shown at most once; a later show with
            // no new load only writes the flag.
            MyApplication.interstitialAd = null;
        }
        // Written whether or not an ad was shown. apply saves to disk asynchronously, but readers
        // of these preferences see the value at once.
        context.getSharedPreferences("default_sp", 0).edit().putBoolean("IS_ONBOARDING_FINISH", true).apply();
    }
}
