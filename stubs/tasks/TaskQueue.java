// Stand-in for Firestore's AsyncQueue, a library internal that only AdCallbackHandler's merged library roles name.
package tasks;

public class TaskQueue {
    public void post(Runnable task) {
        task.run();
    }
}
