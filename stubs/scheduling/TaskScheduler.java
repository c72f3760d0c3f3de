// Stands in for OkHttp's TaskRunner.INSTANCE.
package scheduling;

public class TaskScheduler {
    public static final TaskScheduler DEFAULT = new TaskScheduler();
}
