// Stands in for the Facebook SDK GraphRequestAsyncTask (build-scrambled name); runs nothing.
package com.facebook;

import java.util.concurrent.Executor;

public class C_2 {
    public C_2(D_2 batch) {
    }

    public C_2 executeOnExecutor(Executor executor) {
        return this;
    }
}
