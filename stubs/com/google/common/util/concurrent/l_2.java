// Stands in for Guava's AbstractFuture (build-scrambled name): its value.
package com.google.common.util.concurrent;

public abstract class l_2 extends futures.FailureAccess {
    public Object a;
}
