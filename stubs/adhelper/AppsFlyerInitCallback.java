// Stand-in for the ad library's AppsFlyer conversion listener (logs what it is told).
package adhelper;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public final class AppsFlyerInitCallback implements AppsFlyerConversionListener {
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        Log.d("AppsFlyer", "conversion data: " + conversionData);
    }

    public void onConversionDataFail(String error) {
        Log.d("AppsFlyer", "conversion data failed: " + error);
    }

    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Log.d("AppsFlyer", "app open attribution: " + attributionData);
    }

    public void onAttributionFailure(String error) {
        Log.d("AppsFlyer", "attribution failed: " + error);
    }
}
