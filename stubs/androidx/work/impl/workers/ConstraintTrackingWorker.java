// Stands in for WorkManager's ConstraintTrackingWorker state as the build names it: lock b, constraints-unmet flag c, result future d.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public Object b = new Object();

    public boolean c;

    public final Result d = new Result();

    public static class Result {
        public void i(Object value) {
        }

        public void k(com.google.common.util.concurrent.ListenableFuture<?> future) {
        }
    }
}
