// Stands in for a UI message step of a plant-detection reply handler that nothing constructs (runs nothing).
package messages;

public class MessageRunnable implements Runnable {
    public MessageRunnable(int kind, Object owner, String message) {
    }

    public void run() {
    }
}
