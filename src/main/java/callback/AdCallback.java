package callback;

import com.google.android.gms.ads.AdError;

/**
 * Base of the app's ad callbacks. Every event does nothing until a subclass overrides it.
 * (Minimal version: the members AppOpenManager calls; the ads issue completes it.)
 */
public class AdCallback {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onNextAction() {
    }

    public void onAdFailedToShow(AdError adError) {
    }
}
