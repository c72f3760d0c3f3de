/*
 * Receives the result of a UMP consent-information update. On success it asks UMP to load and show
 * the consent form if one is required, and ConsentFormDismissListener handles the close. On
 * failure it logs the error to Firebase Analytics and completes the consent flow directly. Both
 * paths share ConsentManager.handled, so the completion callback and AdHelper.onConsentResolved
 * run once.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solnoto.plant.identifier.helper.CallbackTarget;

public final class ConsentInfoListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;
    public final CallbackTarget completionCallback;

    public ConsentInfoListener(ConsentManager consentManager, CallbackTarget callback) {
        this.consentManager = consentManager;
        this.completionCallback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager adsConsentManager = this.consentManager;
        Log.w("AdsConsentManager", formError.getMessage());
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", formError.getErrorCode());
        bundle.putString("error_msg", formError.getMessage());
        Activity activity = adsConsentManager.activity;
        FirebaseAnalytics.getInstance(activity).logEvent("ump_request_failed", bundle);
        // getAndSet stops completion from running a second time if another listener sharing the
        // manager already ran it.
        if (!adsConsentManager.handled.getAndSet(true)) {
            Log.e("AdsConsentManager", " --> 2");
            ConsentManager.checkConsent(activity);
            this.completionCallback.complete();
            adhelper.AdHelper.getInstance().onConsentResolved();
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager adsConsentManager = this.consentManager;
        ConsentFormDismissListener dismissListener = new ConsentFormDismissListener(adsConsentManager, this.completionCallback);
        // UMP calls the dismiss listener when the form closes, or right away when no form is
        // required. On success, completion therefore always goes through
        // ConsentFormDismissListener.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(adsConsentManager.activity, dismissListener);
    }
}
