// Stands in for the UI step a camera listener posts after a capture is saved (nothing constructs it; runs nothing).
package app.compat;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object listener, int task) {
    }

    public void run() {
    }
}
