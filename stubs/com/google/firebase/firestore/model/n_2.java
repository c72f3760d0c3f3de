// Stands in for Cloud Firestore's ResourcePath (shrunk name): collection/document segments.
package com.google.firebase.firestore.model;

import java.util.List;

public final class n_2 extends e_2 {
    public n_2(List<String> segments) {
        super(segments);
    }

    /** Parses a slash-separated path. */
    public static n_2 l(String path) {
        return new n_2(split(path, "/"));
    }

    @Override
    public e_2 e(List<String> segments) {
        return new n_2(segments);
    }

    @Override
    protected String separator() {
        return "/";
    }
}
