// Stand-in for Google Mobile Ads' AdapterResponseInfo: the adapter class and ad source of a response.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceId;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceId) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }
}
