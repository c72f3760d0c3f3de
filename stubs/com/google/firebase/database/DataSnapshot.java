// Stand-in for the Firebase Realtime Database's DataSnapshot: the value found at a path when it was read.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }
}
