// Stands in for Cloud Firestore's FieldPath (shrunk name): dot-separated field segments; c is the empty path.
package com.google.firebase.firestore.model;

import java.util.Collections;
import java.util.List;

public final class k_2 extends e_2 {
    public static final k_2 c = new k_2(Collections.emptyList());

    public k_2(List<String> segments) {
        super(segments);
    }

    @Override
    public e_2 e(List<String> segments) {
        return new k_2(segments);
    }

    @Override
    protected String separator() {
        return ".";
    }
}
