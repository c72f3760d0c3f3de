// Stands in for Cloud Firestore's DocumentKey (shrunk name): the path of one document, a.
package com.google.firebase.firestore.model;

public final class h_2 {
    public final n_2 a;

    public h_2(n_2 path) {
        if (path.a.size() % 2 != 0) {
            throw new IllegalArgumentException("Not a document path: " + path.c());
        }
        a = path;
    }
}
