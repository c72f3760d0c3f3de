// Stands in for Guava's AbstractFuture.Failure (build-scrambled name).
package com.google.common.util.concurrent;

public class b_2 {
    public Throwable a;
}
