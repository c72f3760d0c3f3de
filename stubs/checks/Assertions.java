// Stands in for the Realtime Database hardAssert.
package checks;

public class Assertions {
    public static void check(String message, boolean ok) { if (!ok) throw new AssertionError(message); }
}
