// Stands in for Cloud Firestore's ObjectValue (shrunk name): the fields of a document, a.
package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {
    public final Map<String, Object> a;

    public m_2(Map<String, Object> fields) {
        a = new LinkedHashMap<>(fields);
    }

    public m_2() {
        this(new LinkedHashMap<>());
    }

    /** Value at a field path (AdCallbackHandler's local-write role). */
    public proto.ValueProto f(k_2 path) {
        return (proto.ValueProto) a.get(path.toString());
    }

    public void g(proto.ValueProto value, k_2 path) {
        a.put(path.toString(), value);
    }

    public proto.ValueProto b() {
        return new proto.ValueProto();
    }

    public static writes.UpdateMask c(proto.ValueProto value) {
        return new writes.UpdateMask();
    }
}
