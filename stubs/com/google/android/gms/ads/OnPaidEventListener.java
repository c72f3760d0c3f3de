// Stand-in for Google Mobile Ads' OnPaidEventListener: told the value of an ad's impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
