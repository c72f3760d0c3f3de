// Stands in for Cloud Firestore's ObjectValue (shrunk name): the fields of a document, a.
package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {
    public final Map<String, Object> a;

    public m_2(Map<String, Object> fields) {
        a = new LinkedHashMap<>(fields);
    }
}
