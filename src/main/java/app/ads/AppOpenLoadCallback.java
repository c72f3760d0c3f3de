/*
 * Receives the result of one splash app-open load. Both outcomes first remove timeoutTask from
 * handler, so an answer that comes in time is not followed by the timeout running as well. On
 * success the ad gets its full-screen callback, is stored on the manager, and the callback hears
 * it is ready.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callback.AdCallback;

/**
 * Load callback of the splash app-open ad: cancels the timeout, keeps the ad for
 * AppOpenManager.showAppOpenSplash and reports it ready; a failed load lets the splash go on.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final Handler handler;
    public final Runnable timeoutTask;
    public final AdCallback callback;
    public final long startMillis;
    public final Activity activity;
    public boolean useSecondary;

    public AppOpenLoadCallback(AppOpenManager manager, Handler handler, Runnable timeoutTask, AdCallback callback, long startMillis, Activity activity) {
        this.manager = manager;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.callback = callback;
        this.startMillis = startMillis;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.handler.removeCallbacks(this.timeoutTask);
        // startMillis is when the load began: started at 1,000 and loaded at 2,200, this logs 1200
        // ms.
        android.util.Log.e("AppOpenManager", "loadOpenAppAdSplash onAdLoaded in " + (System.currentTimeMillis() - this.startMillis) + " ms");
        // Set before the ad is stored, so any later show reports its events through AdEventRelay.
        appOpenAd.setFullScreenContentCallback(new AdEventRelay(this, appOpenAd, 3));
        this.manager.splashAd = appOpenAd;
        this.callback.onAdSplashReady();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.handler.removeCallbacks(this.timeoutTask);
        this.callback.onAdFailedToLoad(loadAdError);
    }
}
