// Stand-in for Cloud Firestore's DocumentSnapshot: the fields a document of the in-memory store held when
// it was read (none when it does not exist).
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields == null ? null : new LinkedHashMap<>(fields);
    }

    public Map<String, Object> getData() {
        return fields == null ? null : new LinkedHashMap<>(fields);
    }

    @Nullable
    public Object get(String field) {
        // A dotted name is looked up as one top-level key here; the real get() follows it into
        // nested maps.
        return fields == null ? null : fields.get(field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + fields + "}";
    }
}
