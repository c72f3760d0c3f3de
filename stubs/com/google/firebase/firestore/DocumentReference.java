// Stand-in for Cloud Firestore's DocumentReference: one document of the in-memory store; set() replaces
// its fields with the given map, get() reads them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getPath() {
        return collection.getPath() + "/" + id;
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        // Only a Map is taken here; any other object fails this cast, where the real set() also
        // maps plain objects to fields.
        Map<String, Object> fields = new LinkedHashMap<>((Map<String, Object>) data);
        synchronized (collection.firestore) {
            collection.firestore.documents(collection.getPath()).put(id, fields);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (collection.firestore) {
            return Tasks.forResult(new DocumentSnapshot(this, collection.firestore.documents(collection.getPath()).get(id)));
        }
    }
}
