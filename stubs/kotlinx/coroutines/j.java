// Stands in for kotlinx CancellableContinuation as the build names it (resume, cancel).
package kotlinx.coroutines;

public class j {
    public void resumeWith(Object result) {
    }

    public void n(Throwable cause) {
    }
}
