package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Success moves on to showing the consent form. Failure completes the consent flow directly.
 */
public final class ConsentInfoListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;
    public final com.google.firebase.messaging.A_2 completionCallback;

    public ConsentInfoListener(ConsentManager consentManager, com.google.firebase.messaging.A_2 callback) {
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
        // The failure is recorded as an analytics event carrying the error code and message.
        FirebaseAnalytics.getInstance(activity).logEvent("ump_request_failed", bundle);
        // handled is shared with ConsentFormDismissListener. getAndSet makes completion and
        // onConsentResolved run once, even if both paths fire.
        if (!adsConsentManager.handled.getAndSet(true)) {
            Log.e("AdsConsentManager", " --> 2");
            ConsentManager.checkConsent(activity);
            this.completionCallback.c();
            adhelper.AdHelper.getInstance().onConsentResolved();
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager adsConsentManager = this.consentManager;
        ConsentFormDismissListener dismissListener = new ConsentFormDismissListener(adsConsentManager, this.completionCallback);
        // Completion is deferred to ConsentFormDismissListener.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(adsConsentManager.activity, dismissListener);
    }
}
