// Stands in for the Realtime Database's Repo (shrunk name): a the database URL, c its clock.
package com.google.firebase.database.core;

import timing.TimeSource;

public final class l_2 {
    public final String a;
    public final TimeSource c = new TimeSource();
    // The persistent connection, read only by merged library code.
    public Object d;

    l_2(String url) {
        a = url;
    }
}
