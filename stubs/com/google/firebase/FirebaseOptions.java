// Stands in for firebase-common's FirebaseOptions, read as the real one is from the app's string
// resources (firebase_database_url, project_id): c the database URL, g the project id, null when absent.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    public final String c;
    public final String g;

    FirebaseOptions(Context context) {
        c = read(context, "firebase_database_url");
        g = read(context, "project_id");
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
