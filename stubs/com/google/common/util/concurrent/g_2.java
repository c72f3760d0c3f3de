// Stands in for Guava's AbstractFuture.Trusted marker (build-scrambled name).
package com.google.common.util.concurrent;

public interface g_2 {
}
