// Stands in for Cloud Firestore's core Query (shrunk name): e the collection path.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.n_2;

public class v_2 {
    public final n_2 e;

    public v_2(n_2 path) {
        e = path;
    }
}
