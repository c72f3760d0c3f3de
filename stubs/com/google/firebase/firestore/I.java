// Stands in for Cloud Firestore's UserDataReader (shrunk name): a(map, context) turns the map given to a
// write into document fields, noting each top-level field in the context's accumulator.
package com.google.firebase.firestore;

import com.bumptech.glide.manager.o_2;
import com.google.firebase.firestore.model.k_2;
import com.google.firebase.firestore.model.m_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

public final class I {
    @SuppressWarnings("unchecked")
    public m_2 a(Object data, o_2 context) {
        Map<String, Object> fields = (Map<String, Object>) data;
        for (String field : fields.keySet()) {
            ((HashSet<k_2>) context.a.c).add(new k_2(Collections.singletonList(field)));
        }
        return new m_2(fields);
    }
}
