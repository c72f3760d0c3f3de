// Stands in for Cloud Firestore's FirestoreClient (shrunk name): d its work queue; the writes it is
// given go to the in-memory store of firestore.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.AsyncQueue;

public class o_2 {
    public final FirebaseFirestore firestore;
    public final AsyncQueue d = new AsyncQueue();

    public o_2(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
