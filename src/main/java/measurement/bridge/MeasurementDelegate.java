/*
 * Implements zzlx on top of a single zzff instance. Each method passes its arguments through
 * unchanged and returns the wrapped result, adding no state or checks of its own.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

/**
 * Forwards each call of the measurement delegate interface to the wrapped zzff instance.
 */

public final class MeasurementDelegate implements zzlx {
    /**
     * Set once in the constructor; every method delegates to it.
     */
    public final zzff measurement;

    public MeasurementDelegate(zzff zzff) {
        this.measurement = zzff;
    }

    @Override
    public final int zza(String str) {
        return this.measurement.zza(str);
    }

    @Override 
    public final long zzb() {
        return this.measurement.zzb();
    }

    /**
     * Method names do not match one to one: zzg forwards to zzi, zzh to zzm, zzm to zzq, zzo to
     * zzr, and so on. Any change must keep this mapping rather than pair methods by name.
     */
    @Override 
    public final Object zzg(int i) {
        return this.measurement.zzi(i);
    }

    @Override 
    public final String zzh() {
        return this.measurement.zzm();
    }

    @Override 
    public final String zzi() {
        return this.measurement.zzn();
    }

    @Override 
    public final String zzj() {
        return this.measurement.zzo();
    }

    @Override 
    public final String zzk() {
        return this.measurement.zzp();
    }

    @Override 
    public final List zzm(String str, String str2) {
        return this.measurement.zzq(str, str2);
    }

    @Override 
    public final Map zzo(String str, String str2, boolean z) {
        // The boolean is passed straight through with the two strings.
        return this.measurement.zzr(str, str2, z);
    }

    @Override 
    public final void zzp(String str) {
        this.measurement.zzv(str);
    }

    @Override 
    public final void zzq(String str, String str2, Bundle bundle) {
        this.measurement.zzw(str, str2, bundle);
    }

    @Override 
    public final void zzr(String str) {
        this.measurement.zzx(str);
    }

    @Override 
    public final void zzs(String str, String str2, Bundle bundle) {
        this.measurement.zzz(str, str2, bundle);
    }

    @Override 
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        // The extra long is carried through unchanged to zzA.
        this.measurement.zzA(str, str2, bundle, j);
    }

    @Override 
    public final void zzu(zzkc zzkc) {
        // The two zzkc overloads go to different targets, zzu to zzC and zzx to zzQ, so they are
        // not interchangeable.
        this.measurement.zzC(zzkc);
    }

    @Override 
    public final void zzv(Bundle bundle) {
        this.measurement.zzF(bundle);
    }

    @Override 
    public final void zzw(zzkb zzkb) {
        // The zzkb argument is forwarded to zzK.
        this.measurement.zzK(zzkb);
    }

    @Override 
    public final void zzx(zzkc zzkc) {
        this.measurement.zzQ(zzkc);
    }
}
