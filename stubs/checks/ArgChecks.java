// Stands in for Firebase's Preconditions.checkNotNull(value, message).
package checks;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
