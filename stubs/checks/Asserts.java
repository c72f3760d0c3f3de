// Stand-in for the Firebase hard assertion helper.
package checks;

public final class Asserts {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
