// Stands in for the measurement SDK's internal event listener type (build-scrambled name).
package com.google.android.gms.measurement.internal;

public interface zzkc { }
