// Stands in for Cloud Firestore's CollectionReference (shrunk name): a the collection's query (path e),
// b the Firestore it belongs to; the public calls of CollectionReference work on it too.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.v_2;
import com.google.firebase.firestore.model.n_2;

public class B_2 extends CollectionReference {
    public final v_2 a;
    public final FirebaseFirestore b;

    B_2(FirebaseFirestore firestore, String path) {
        super(firestore, path);
        a = new v_2(n_2.l(path));
        b = firestore;
    }
}
