// Stands in for the Realtime Database's RepoManager (shrunk name): a(app, url) makes the repo of a database.
package com.google.firebase.database.core;

public final class n_2 {
    private n_2() {
    }

    public static l_2 a(Object app, String url) {
        // Each call makes a new repo here; the real RepoManager reuses one per database.
        return new l_2(url);
    }
}
