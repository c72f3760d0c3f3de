// Stands in for Firebase's direct executor: runs each task on the calling thread.
package async;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;

    private TaskExecutors() {
    }
}
