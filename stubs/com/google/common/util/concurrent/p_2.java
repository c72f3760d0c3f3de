// Stands in for a Firestore overlay task (build-scrambled name, filed under Guava).
package com.google.common.util.concurrent;

public class p_2 implements Runnable {
    public p_2(Object owner, int kind) {
    }

    public void run() {
    }
}
