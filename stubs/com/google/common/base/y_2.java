// Stands in for Guava's state check and toStringHelper as the build merged them (build-scrambled name).
package com.google.common.base;

public class y_2 {
    public static void o(Object value, String message, boolean ok) { if (!ok) throw new IllegalStateException(String.format(message, value)); }

    public static format.ToStringBuilder E(Object self) { format.ToStringBuilder b = new format.ToStringBuilder(); b.tail = new u_2(); return b; }
}
