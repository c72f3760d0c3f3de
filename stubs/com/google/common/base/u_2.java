// Stands in for Guava's ToStringHelper.ValueHolder (build-scrambled name): value and next.
package com.google.common.base;

public class u_2 {
    public Object b;

    public u_2 c;
}
