// Stand-in for UMP's UserMessagingPlatform (no network, no form needed): an info update succeeds on the main
// Looper with status NOT_REQUIRED and no form available (a test may set failConsentUpdate to run the failure
// path); loadAndShowConsentFormIfRequired dismisses at once with no error; a form loaded anyway, when
// shown, records consent OBTAINED and is dismissed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class UserMessagingPlatform {
    /** Set by a test to make requestConsentInfoUpdate answer with a FormError. */
    public static volatile boolean failConsentUpdate;

    /**
     * Status lives only in this static object and is not stored on the device as the real SDK
     * stores it, so it outlasts each test's new application until reset is called.
     */
    private static final Information information = new Information();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        MobileAds.post(() -> onSuccess.onConsentFormLoadSuccess((activity, listener) -> {
            information.status = ConsentInformation.ConsentStatus.OBTAINED;
            MobileAds.post(() -> listener.onConsentFormDismissed(null));
        }));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // No form is ever shown and the status stays as it is, unlike the real call, which shows
        // the form when consent is REQUIRED.
        MobileAds.post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class Information implements ConsentInformation {
        volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            MobileAds.post(() -> {
                if (failConsentUpdate) {
                    onFailure.onConsentInfoUpdateFailure(new FormError(2, "Consent information could not be updated."));
                    return;
                }
                if (status == ConsentStatus.UNKNOWN) {
                    status = ConsentStatus.NOT_REQUIRED;
                }
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }
    }
}
