// Stands in for the measurement SDK's internal delegate interface (build-scrambled names).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzlx {
    int zza(String s);
    long zzb();
    Object zzg(int i);
    String zzh();
    String zzi();
    String zzj();
    String zzk();
    List zzm(String s, String s2);
    Map zzo(String s, String s2, boolean b);
    void zzp(String s);
    void zzq(String s, String s2, Bundle b);
    void zzr(String s);
    void zzs(String s, String s2, Bundle b);
    void zzt(String s, String s2, Bundle b, long l);
    void zzu(zzkc c);
    void zzv(Bundle b);
    void zzw(zzkb b);
    void zzx(zzkc c);
}
