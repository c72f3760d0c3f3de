// Stand-in for the ad library's AppsFlyer start listener (logs the outcome).
package adhelper;

import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class AppsFlyerStartCallback implements AppsFlyerRequestListener {
    public void onSuccess() {
        Log.d("AppsFlyer", "started");
    }

    public void onError(int code, String description) {
        Log.d("AppsFlyer", "start failed " + code + ": " + description);
    }
}
