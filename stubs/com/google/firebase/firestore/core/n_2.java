// Stand-in for Firestore's user-change task, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase.firestore.core;

public class n_2 implements Runnable {
    public final o_2 client;

    public n_2(o_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
