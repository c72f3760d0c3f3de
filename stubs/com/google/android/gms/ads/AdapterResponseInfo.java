// Stand-in for Google Mobile Ads' AdapterResponseInfo: the adapter class of a response.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adapterClassName;

    public AdapterResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }
}
