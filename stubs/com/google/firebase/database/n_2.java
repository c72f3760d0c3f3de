// Stands in for the Realtime Database's FirebaseDatabase internals (shrunk name): a the database URL,
// b the app, c its repo, made on first use.
package com.google.firebase.database;

import com.google.firebase.database.core.l_2;
import com.google.firebase.h_2;

public final class n_2 {
    public final String a;
    public final h_2 b;
    public l_2 c;

    n_2(String repoInfo, h_2 app) {
        a = repoInfo;
        b = app;
    }
}
