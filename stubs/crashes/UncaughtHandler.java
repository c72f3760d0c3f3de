// Stands in for the Facebook SDK crash handler: hands every uncaught exception on to the previous handler.
package crashes;

public class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static UncaughtHandler current;
    private final Thread.UncaughtExceptionHandler previous;

    public UncaughtHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // Saves no crash report first; the Facebook SDK's handler saves one for exceptions from
        // the SDK.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
