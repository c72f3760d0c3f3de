// Stand-in for Cloud Firestore's FirebaseFirestore: no network. A small in-memory store of collections of
// documents (field maps) that keeps what is written and returns it on reads; documents of a collection
// are returned in order of their ids. A test puts documents in it through the same calls the app uses:
// FirebaseFirestore.getInstance().collection("blogs").document("1").set(fields).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final FirebaseApp app;
    /** The shrunk names the app's inlined writes use: g the data reader, i the client provider. */
    public final I g = new I();
    public final com.google.common.reflect.x_2 i = new com.google.common.reflect.x_2(this);
    /** Collection path -> document id -> fields. */
    final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public static FirebaseFirestore b() {
        return getInstance();
    }

    public CollectionReference collection(String collectionPath) {
        // The path is not checked here; the real collection() throws IllegalArgumentException
        // unless the path has an odd number of segments.
        return new CollectionReference(this, collectionPath);
    }

    public B_2 a(String collectionPath) {
        return new B_2(this, collectionPath);
    }

    synchronized TreeMap<String, Map<String, Object>> documents(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new TreeMap<>());
    }
}
