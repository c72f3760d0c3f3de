/*
 * Applies a consent form's outcome once the form closes. When UMP reports status OBTAINED, it
 * enables Firebase Analytics collection, grants the ad personalisation and ad user data consent
 * types, and passes consent to the Vungle and Unity Ads SDKs. Otherwise it only turns analytics
 * collection off. In both cases it clears formLoading, so ConsentFormDismissListener may load the
 * form again.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

public final class ConsentFormResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentFormLoadListener loadListener;

    public ConsentFormResultListener(ConsentFormLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentFormLoadListener loadListener = this.loadListener;
        int consentStatus = loadListener.consentManager.consentInformation.getConsentStatus();
        ConsentManager adsConsentManager = loadListener.consentManager;
        // 3 is ConsentStatus.OBTAINED
        if (consentStatus == 3) {
            FirebaseAnalytics.getInstance(adsConsentManager.activity).setAnalyticsCollectionEnabled(true);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(adsConsentManager.activity);
            analytics.setConsent(java.util.Collections.singletonMap(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.GRANTED));
            analytics.setConsent(java.util.Collections.singletonMap(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.GRANTED));
            if (adsConsentManager.consentInformation.getConsentStatus() == 3) {
                VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
                MetaData metaData = new MetaData(adsConsentManager.activity);
                // Unity Ads takes consent through MetaData keys. Each object is committed on its
                // own: gdpr.consent for GDPR and privacy.consent for CCPA, as the log lines
                // record.
                metaData.set("gdpr.consent", Boolean.TRUE);
                metaData.commit();
                Log.d("AdsConsentManager", "Unity Ads GDPR consent updated");
                MetaData metaData2 = new MetaData(adsConsentManager.activity);
                metaData2.set("privacy.consent", Boolean.TRUE);
                metaData2.commit();
                Log.d("AdsConsentManager", "Unity Ads CCPA consent updated");
            } else {
                VunglePrivacySettings.setGDPRStatus(false, "v1.0.0");
                MetaData metaData3 = new MetaData(adsConsentManager.activity);
                metaData3.set("gdpr.consent", Boolean.FALSE);
                metaData3.commit();
                Log.d("AdsConsentManager", "Unity Ads GDPR consent removed");
                MetaData metaData4 = new MetaData(adsConsentManager.activity);
                metaData4.set("privacy.consent", Boolean.FALSE);
                metaData4.commit();
                Log.d("AdsConsentManager", "Unity Ads CCPA consent removed");
            }
            // gdpr.consent is written once more from a fresh status read, so its last committed
            // value reflects the status at this point.
            MetaData metaData5 = new MetaData(adsConsentManager.activity);
            metaData5.set("gdpr.consent", Boolean.valueOf(adsConsentManager.consentInformation.getConsentStatus() == 3));
            metaData5.commit();
            Log.d("AdsConsentManager", "Unity Ads GDPR consent updated");
        } else {
            Log.e("GDPR", "Consent not obtained.");
            // Only analytics collection changes here; the Firebase consent types and the partner
            // SDK settings are left as they were.
            FirebaseAnalytics.getInstance(adsConsentManager.activity).setAnalyticsCollectionEnabled(false);
        }
        // Cleared on every dismissal, with or without an error, so the form can be loaded again.
        adsConsentManager.formLoading = false;
    }
}
