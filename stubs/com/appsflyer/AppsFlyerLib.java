// Stand-in for AppsFlyer's AppsFlyerLib (no network): start() answers on the main Looper. Without a dev key
// (from init or start) it reports an error; with one it reports success and, once per process, organic
// conversion data (no attribution server here) to the conversion listener.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        String key = devKey != null ? devKey : this.devKey;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (key == null || key.isEmpty()) {
                if (listener != null) {
                    listener.onError(41, "No dev key");
                }
                return;
            }
            // started lives only in memory, so every new process reports is_first_launch true,
            // whereas AppsFlyer keeps that flag across launches.
            boolean firstLaunch = !started;
            started = true;
            if (listener != null) {
                listener.onSuccess();
            }
            if (firstLaunch && conversionListener != null) {
                Map<String, Object> data = new HashMap<>();
                data.put("af_status", "Organic");
                data.put("is_first_launch", true);
                conversionListener.onConversionDataSuccess(data);
            }
        });
    }
}
