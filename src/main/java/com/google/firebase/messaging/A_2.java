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
}
