/*
 * Wraps the User Messaging Platform consent information for one activity. requestConsent starts
 * the update with a listener that receives this manager, so the listeners share its activity,
 * consent information and flags. checkConsent stands apart: it reads the stored consent string and
 * needs no instance.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.solnoto.plant.identifier.helper.CallbackTarget;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks for ad consent on a screen: ConsentInfoListener updates the consent information, then
 * ConsentFormDismissListener shows the form when one is required. Either path completes once,
 * through the callback it was given.
 */
public final class ConsentManager {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    /**
     * Starts false; reaches the listeners through this manager.
     */
    public final AtomicBoolean handled = new AtomicBoolean(false);
    public boolean formLoading;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public void requestConsent(CallbackTarget callback) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        ConsentInfoListener listener = new ConsentInfoListener(this, callback);
        // The same listener object is passed as both success and failure listener, so both
        // outcomes go through it.
        consentInformation.requestConsentInfoUpdate(activity, params, listener, listener);
    }

    /**
     * Whether the stored consent string allows purpose 1 (storing information on the device): true
     * when there is no consent string at all (consent not required).
     */
    public static boolean checkConsent(Context context) {
        String purposeConsents = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", "");
        // With consent string "10110" the first character '1' gives true; "0110" gives false; an
        // empty or missing string gives true.
        return purposeConsents.isEmpty() || purposeConsents.charAt(0) == '1';
    }
}
