/*
 * Logs a failed consent form load and clears formLoading, so a later dismissal in
 * ConsentFormDismissListener can try loading the form again.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.FormError;

public final class ConsentFormLoadErrorListener implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentManager consentManager;

    public ConsentFormLoadErrorListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.e("GDPR", "Error loading consent form: " + formError.getMessage());
        this.consentManager.formLoading = false;
    }
}
