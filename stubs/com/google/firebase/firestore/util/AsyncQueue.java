// Stands in for Cloud Firestore's AsyncQueue: a the lock, c(task) runs the task (no worker thread here,
// so it runs at once).
package com.google.firebase.firestore.util;

public class AsyncQueue {
    public final Object a = new Object();

    public void c(Runnable task) {
        synchronized (a) {
            task.run();
        }
    }
}
