// Stands in for a Firestore core internal built from a p_2 (build-scrambled name).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.p_2;

public class y_2 {
    public y_2(p_2 value) {
    }

    public com.google.firebase.firestore.remote.u_2 e() {
        return null;
    }
}
