// Stand-in for Cloud Firestore's CollectionReference: a collection of the in-memory store, read whole
// (get) or written a document at a time (document(...).set).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(path).entrySet()) {
                documents.add(new QueryDocumentSnapshot(document(entry.getKey()), entry.getValue()));
            }
        }
        // The task is already complete when returned here; the real get() finishes later, off the
        // calling thread.
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
