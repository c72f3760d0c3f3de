/*
 * Handles the end of the UMP load-and-show step that ConsentInfoListener starts. It logs any form
 * error to Firebase Analytics. When a form is available and none is loading, it loads one through
 * ConsentFormLoadListener, which shows it. It then logs the current consent result. The handled
 * flag on ConsentManager lets the completion path run only once, whether this listener or
 * ConsentInfoListener's failure path reaches it first.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solnoto.plant.identifier.helper.CallbackTarget;

public final class ConsentFormDismissListener implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentManager;
    public final CallbackTarget completionCallback;

    public ConsentFormDismissListener(ConsentManager consentManager, CallbackTarget callback) {
        this.consentManager = consentManager;
        this.completionCallback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager adsConsentManager = this.consentManager;
        android.app.Activity activity = adsConsentManager.activity;
        if (formError != null) {
            Log.w("AdsConsentManager", formError.getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("error_code", formError.getErrorCode());
            bundle.putString("error_msg", formError.getMessage());
            FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_failed", bundle);
        }
        // formLoading is set before the asynchronous load, so a second dismissal cannot start a
        // parallel load. ConsentFormLoadErrorListener and ConsentFormResultListener clear it
        // again.
        if (adsConsentManager.consentInformation.isConsentFormAvailable() && !adsConsentManager.formLoading) {
            adsConsentManager.formLoading = true;
            Log.e("AdsConsentManager", " --> 5");
            ConsentFormLoadListener loadListener = new ConsentFormLoadListener(adsConsentManager);
            ConsentFormLoadErrorListener loadErrorListener = new ConsentFormLoadErrorListener(adsConsentManager);
            Log.e("AdsConsentManager", " --> 6");
            UserMessagingPlatform.loadConsentForm(activity, loadListener, loadErrorListener);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("consent", ConsentManager.checkConsent(activity));
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result", bundle);
        // getAndSet(true) returns the previous value. Only the first caller among all listeners
        // sharing this manager runs the completion callback and notifies AdHelper.
        if (!adsConsentManager.handled.getAndSet(true)) {
            Log.e("AdsConsentManager", " --> 1");
            ConsentManager.checkConsent(activity);
            this.completionCallback.complete();
            adhelper.AdHelper.getInstance().onConsentResolved();
        }
    }
}
