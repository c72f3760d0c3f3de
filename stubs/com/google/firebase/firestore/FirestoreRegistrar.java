// Stands in for the Firestore component factory (build-scrambled member); makes no component.
package com.google.firebase.firestore;

import containers.DependencyContainer;

public class FirestoreRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }
}
