// Stand-in for Cloud Firestore's Source: where a read is served from. The in-memory store answers all three.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
