// Stand-in for AppsFlyer's AppsFlyerRequestListener: told whether start() succeeded.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String description);
}
