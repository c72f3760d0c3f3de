/*
 * Pairs an arbitrary object with an int role, both fixed at construction. complete runs the object
 * only when it is a Runnable and otherwise does nothing.
 */
package com.solnoto.plant.identifier.helper;

/**
 * Holds the screen or step (target) that an adapter or listener calls back into; role tells
 * which use it serves.
 */
public final class CallbackTarget {
    public final Object target;
    public final int role;

    public CallbackTarget(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    /** Completion: runs the held step, when it is one (the consent flow continues the splash this way). */
    public void complete() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
