// Stands in for Play Billing's internal helpers (build-scrambled names): a billing result from an Intent, a warning log.
package com.google.android.gms.internal.play_billing;

public class zze {
    public int a;

    public static zze zzf(android.content.Intent data, String tag) { zze result = new zze(); result.a = data == null ? 6 : data.getIntExtra("RESPONSE_CODE", 6); return result; }

    public static void zzl(String tag, String message) { android.util.Log.w(tag, message); }
}
