// Stands in for Adjust AsyncTaskExecutor's main-thread post (its executor).
package async;

public class PostExecuteTask {
    public Object executor;
}
