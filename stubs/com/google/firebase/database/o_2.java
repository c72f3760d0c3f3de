// Stands in for the Realtime Database's component (shrunk name): a(repoInfo) the database of that URL.
package com.google.firebase.database;

import com.google.firebase.h_2;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    private final h_2 app;
    private final Map<String, n_2> databases = new HashMap<>();

    public o_2(h_2 app) {
        this.app = app;
    }

    public synchronized n_2 a(String repoInfo) {
        n_2 database = databases.get(repoInfo);
        if (database == null) {
            database = new n_2(repoInfo, app);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
