// Stands in for Guava TypeResolver.TypeVariableKey (build-scrambled name).
package com.google.common.reflect;

public class g_2 {
    public final java.lang.reflect.TypeVariable variable;

    public g_2(java.lang.reflect.TypeVariable variable) { this.variable = variable; }
}
