// Stand-in for Firestore's ObjectValue, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase.firestore.model;

import java.util.HashMap;
import java.util.Map;

import proto.ValueProto;
import writes.UpdateMask;

public class m_2 {
    public final Map<k_2, ValueProto> fields = new HashMap<>();

    public ValueProto f(k_2 path) {
        return fields.get(path);
    }

    public void g(ValueProto value, k_2 path) {
        fields.put(path, value);
    }

    public ValueProto b() {
        return new ValueProto();
    }

    public static UpdateMask c(ValueProto value) {
        return new UpdateMask();
    }
}
