// Stands in for Guava's ListenableFuture (build-scrambled name).
package com.google.common.util.concurrent;

public interface N_2 extends java.util.concurrent.Future {
}
