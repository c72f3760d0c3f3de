// Stands in for Guava's Futures.getDone (build-scrambled name).
package com.google.common.util.concurrent;

public class G_2 {
    public static Object g(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException { try { return future.get(); } catch (InterruptedException e) { throw new IllegalStateException(e); } }
}
