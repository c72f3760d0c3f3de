// Stands in for Guava's FutureCallback (build-scrambled name).
package com.google.common.util.concurrent;

public interface F_2 {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
