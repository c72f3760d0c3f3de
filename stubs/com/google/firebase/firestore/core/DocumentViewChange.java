// Stands in for Firestore's DocumentViewChange: type a, document b.
package com.google.firebase.firestore.core;

public class DocumentViewChange {
    public final Type a;

    public final com.google.firebase.firestore.model.l_2 b;

    public DocumentViewChange(Type type, com.google.firebase.firestore.model.l_2 document) { a = type; b = document; }

    public enum Type { REMOVED, ADDED, MODIFIED, METADATA }
}
