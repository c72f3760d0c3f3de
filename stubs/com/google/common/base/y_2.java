// Stands in for Guava's toStringHelper as the build names it (build-scrambled name).
package com.google.common.base;

public class y_2 {
    public static format.ToStringBuilder E(Object self) { format.ToStringBuilder b = new format.ToStringBuilder(); b.tail = new u_2(); return b; }
}
