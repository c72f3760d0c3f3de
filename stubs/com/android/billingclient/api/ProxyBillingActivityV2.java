// Stands in for Play Billing's ProxyBillingActivityV2 (its result receiver e).
package com.android.billingclient.api;

public class ProxyBillingActivityV2 extends android.app.Activity {
    public android.os.ResultReceiver e;
}
