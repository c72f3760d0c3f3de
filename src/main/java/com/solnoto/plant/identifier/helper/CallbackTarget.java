package com.google.firebase.messaging;

/**
 * Holds the screen (b) that an adapter or listener calls back into; a tells the role.
 */
public final class A_2 {
    public final Object b;
    public final int a;

    public A_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    /** Completion: runs the held step, when it is one (the consent flow continues the splash this way). */
    public void c() {
        if (b instanceof Runnable) {
            ((Runnable) b).run();
        }
    }
}
