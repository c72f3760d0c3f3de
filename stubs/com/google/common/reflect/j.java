// Stands in for Guava's TypeResolver (build-scrambled name): resolves nothing further.
package com.google.common.reflect;

public class j {
    public j(@androidx.annotation.Nullable f_2 table) {
    }

    public java.lang.reflect.Type[] c(java.lang.reflect.Type[] types) { return types; }

    public java.lang.reflect.Type b(java.lang.reflect.Type type) { return type; }
}
