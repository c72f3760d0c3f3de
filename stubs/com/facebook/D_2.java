// Stands in for the Facebook SDK GraphRequestBatch (build-scrambled name).
package com.facebook;

import java.util.Collection;

public class D_2 {
    public D_2(Collection<B_2> requests) {
    }
}
