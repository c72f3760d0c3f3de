// Stands in for the Firebase Sessions component factories (build-scrambled members); make no component.
package com.google.firebase.sessions;

import containers.DependencyContainer;

public class FirebaseSessionsRegistrar {
    /**
     * Returns null, unlike the library, whose factories build each Sessions object from the
     * container's dependencies.
     */
    public static Object a(DependencyContainer container) {
        return null;
    }

    public static Object b(DependencyContainer container) {
        return null;
    }

    public static Object c(DependencyContainer container) {
        return null;
    }

    public static Object d(DependencyContainer container) {
        return null;
    }

    public static Object e(DependencyContainer container) {
        return null;
    }

    public static Object f(DependencyContainer container) {
        return null;
    }
}
