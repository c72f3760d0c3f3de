// Stands in for the Realtime Database's Query (shrunk name): a its repo, b its path.
package com.google.firebase.database;

import com.google.firebase.database.core.i;
import com.google.firebase.database.core.l_2;

public class q_2 {
    public final l_2 a;
    public final i b;

    public q_2(l_2 repo, i path) {
        a = repo;
        b = path;
    }
}
