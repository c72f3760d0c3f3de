// Stands in for the Realtime Database's Utilities: parseUrl splits a database URL into its root and path;
// check fails on a broken assumption.
package dbutil;

import android.net.Uri;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.i;

public final class DbUtils {
    private DbUtils() {
    }

    public static DatabaseUrlParts parseUrl(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new DatabaseUrlParts(uri.getScheme() + "://" + uri.getHost(), new i(path));
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
