// Stands in for Kotlin's Int.toDuration (build-scrambled name, filed under the Facebook SDK): the raw Duration value.
package com.facebook.appevents.internal;

public class d_2 {
    public static long A(int value, kotlin.time.DurationUnit unit) { return kotlin.time.DurationKt.toDuration(value, unit); }
}
