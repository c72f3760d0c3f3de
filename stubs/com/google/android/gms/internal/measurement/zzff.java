// Stands in for the measurement SDK's internal client (build-scrambled names); answers with defaults.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class zzff {
    public int zza(String s) { return 0; }
    public long zzb() { return 0; }
    public Object zzi(int i) { return null; }
    public String zzm() { return null; }
    public String zzn() { return null; }
    public String zzo() { return null; }
    public String zzp() { return null; }
    public List zzq(String s, String s2) { return Collections.emptyList(); }
    public Map zzr(String s, String s2, boolean b) { return Collections.emptyMap(); }
    public void zzv(String s) { }
    public void zzw(String s, String s2, Bundle b) { }
    public void zzx(String s) { }
    public void zzz(String s, String s2, Bundle b) { }
    public void zzA(String s, String s2, Bundle b, long l) { }
    public void zzC(zzkc c) { }
    public void zzF(Bundle b) { }
    public void zzK(zzkb b) { }
    public void zzQ(zzkc c) { }
}
