/*
 * Static helpers that each build a Firebase Analytics parameter bundle and log one event: a paid
 * impression, a revenue event under a caller-chosen name prefix, or a click.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.ads.qtonz.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdManager;

/**
 * Logs ad clicks, paid events and revenue to Firebase Analytics.
 */
public final class AdAnalytics {
    private AdAnalytics() {
    }

    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, String adapterClassName, AdType adType, AdapterResponseInfo adapterResponseInfo) {
        Bundle bundle = new Bundle();
        // Micros to currency units: 2,500,000 micros gives 2.5.
        bundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("network", adapterClassName);
        // The enum constant's name, so AdType.BANNER logs as "BANNER".
        bundle.putString("ad_format", adType.name());
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle);
    }

    public static void logRevenue(AdValue adValue, String adUnitId, String prefix) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putString("ad_unit_id", adUnitId);
        // Uses AdManager's stored context instead of a parameter; the event name is prefix plus
        // "_ad_revenue", so prefix "x" logs "x_ad_revenue". Unlike logPaidEvent, no precision or
        // network is sent.
        FirebaseAnalytics.getInstance(AdManager.getInstance().appContext).logEvent(prefix + "_ad_revenue", bundle);
    }

    public static void logAdClick(Context context, String adUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        FirebaseAnalytics.getInstance(context).logEvent("event_user_click_ads", bundle);
    }
}
