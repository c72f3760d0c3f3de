// Stands in for Firestore's Persistence.runTransaction: runs the task.
package runner;

public class TaskRunner {
    public void runTask(Runnable task, String action) { task.run(); }
}
