package prefs;

import android.content.Context;

/**
 * Keeps the onboarding state in the "default_sp" preferences (also imported as
 * ads.InterstitialAdManager). show() records that onboarding is finished, which the splash reads
 * as IS_ONBOARDING_FINISH.
 */
public final class InterstitialAdManager {
    private static InterstitialAdManager instance;
    public final Context context;

    private InterstitialAdManager(Context context) {
        this.context = context;
    }

    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new InterstitialAdManager(context.getApplicationContext());
        }
        return instance;
    }

    public void show() {
        context.getSharedPreferences("default_sp", 0).edit().putBoolean("IS_ONBOARDING_FINISH", true).apply();
    }
}
