// Stand-in for Firestore's Assert, a library internal that only AdCallbackHandler's merged library roles name.
package checks;

public class Checks {
    public static void require(boolean condition, String message) {
        if (!condition) {
            // Throws IllegalStateException here; Firestore's hardAssert throws AssertionError.
            throw new IllegalStateException(message);
        }
    }
}
