// Stands in for a serial executor's next-task step.
package executor;

public class SerialQueue {
    public void scheduleNext() {
    }
}
