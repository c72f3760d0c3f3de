// Stands in for the Realtime Database's ParsedUrl: the database's root URL and the path after it.
package dbutil;

import com.google.firebase.database.core.i;

public final class DatabaseUrlParts {
    public final String repoInfo;
    public final i path;

    DatabaseUrlParts(String repoInfo, i path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
