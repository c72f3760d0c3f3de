// Stands in for Adjust's SingleThreadCachedScheduler state: the queue, teardown and processing flags; runs a task in place.
package com.adjust.sdk.scheduler;

public class SingleThreadCachedScheduler {
    public final java.util.List queue = new java.util.ArrayList();

    public boolean isTeardown;

    public boolean isThreadProcessing;

    public void tryExecuteRunnable(Runnable runnable) { runnable.run(); }
}
