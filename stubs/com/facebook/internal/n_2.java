// Stands in for the Facebook SDK feature-check callback (build-scrambled name).
package com.facebook.internal;

public interface n_2 {
    void e(boolean enabled);
}
