// Stand-in for Google Mobile Ads' ResponseInfo: names the adapter that served the ad (the AdMob one).
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    /** Stand-in helper: the response of an ad served by the AdMob network. */
    public static ResponseInfo admob() {
        return new ResponseInfo(new AdapterResponseInfo(AdMobAdapter.class.getName()));
    }

    public String getMediationAdapterClassName() {
        return loadedAdapterResponseInfo == null ? null : loadedAdapterResponseInfo.getAdapterClassName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
