// Stands in for the Realtime Database's Repo (shrunk name): a the database URL, b the in-memory database,
// c its clock.
package com.google.firebase.database.core;

import com.google.firebase.database.FirebaseDatabase;

import timing.TimeSource;

public final class l_2 {
    public final String a;
    public final FirebaseDatabase b;
    public final TimeSource c = new TimeSource();
    // The persistent connection, read only by merged library code.
    public Object d;

    l_2(String url, FirebaseDatabase database) {
        a = url;
        b = database;
    }
}
