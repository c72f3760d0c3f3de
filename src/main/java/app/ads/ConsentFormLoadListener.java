/*
 * Shows a loaded consent form on the manager's activity. It passes itself to
 * ConsentFormResultListener so that listener can reach the same ConsentManager when the form
 * closes.
 */
package app.ads;

import com.google.android.ump.ConsentForm;

public final class ConsentFormLoadListener implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentManager consentManager;

    public ConsentFormLoadListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(this.consentManager.activity, new ConsentFormResultListener(this));
    }
}
