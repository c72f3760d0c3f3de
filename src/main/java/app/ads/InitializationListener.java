/*
 * Completion listener for MobileAds initialisation that only writes a debug log and ignores the
 * statuses it receives.
 */
package app.ads;

/**
 * Logs the end of MobileAds initialisation.
 */
public final class InitializationListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        android.util.Log.d("AdsModule", "MobileAds initialized");
    }
}
