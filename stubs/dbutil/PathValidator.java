// Stands in for the Realtime Database's Validation.validateRootPathString.
package dbutil;

import com.google.firebase.database.DatabaseException;

public final class PathValidator {
    private PathValidator() {
    }

    public static void validateRootPath(String path) {
        // Also rejects .info paths, which the SDK accepts.
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path);
        }
    }
}
