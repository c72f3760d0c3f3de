// Stands in for firebase-common's FirebaseApp under its shrunk name: g(context) sets up the default app,
// d() returns it, b() checks it is there, c its options, c(type) one of its components.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private static h_2 instance;

    public final FirebaseApp a;
    public final FirebaseOptions c;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private h_2(FirebaseApp app) {
        a = app;
        c = new FirebaseOptions(app.getApplicationContext());
    }

    public static synchronized h_2 g(Context context) {
        FirebaseApp app = FirebaseApp.initializeApp(context);
        if (instance == null || instance.a != app) {
            instance = new h_2(app);
        }
        return instance;
    }

    public static h_2 d() {
        return g(FirebaseApp.getInstance().getApplicationContext());
    }

    public void b() {
        FirebaseApp.getInstance();
    }

    /** The component of the given type, made once per app from a constructor taking the app. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T c(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // Built here by reflection from a public constructor taking this class; the real
                // FirebaseApp.get() returns what its component registrars provide.
                component = type.getConstructor(h_2.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
