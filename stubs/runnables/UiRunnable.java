// Stands in for a UI step of a plant-detection reply handler that nothing constructs (runs nothing).
package runnables;

public class UiRunnable implements Runnable {
    public UiRunnable(Object owner, int kind) {
    }

    public void run() {
    }
}
