// Stand-in for Firestore's SnapshotVersion, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase.firestore.model;

public class p_2 {
    public static final p_2 b = new p_2();
}
