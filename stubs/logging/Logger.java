// Stands in for Firestore's Assert.fail.
package logging;

public class Logger {
    public static void fail(String format, Object... args) { throw new AssertionError(String.format(format, args)); }
}
