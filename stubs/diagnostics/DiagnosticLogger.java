// Stands in for the Realtime Database LogWrapper: debug logging off.
package diagnostics;

public class DiagnosticLogger {
    public boolean logsDebug() {
        return false;
    }

    public void debug(String message, Throwable error, Object[] args) {
    }
}
