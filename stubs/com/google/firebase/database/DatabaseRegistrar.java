// Stands in for the Realtime Database component factory (build-scrambled member); makes no component.
package com.google.firebase.database;

import containers.DependencyContainer;

public class DatabaseRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }
}
