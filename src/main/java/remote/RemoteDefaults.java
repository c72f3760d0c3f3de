/*
 * An app-wide mutable map that starts empty and has no synchronization.
 */
package remote;

import java.util.HashMap;
import java.util.Map;

/** The remote config defaults; the screens carry their own default for every key they read. */
public final class RemoteDefaults {
    public static final Map<String, Object> defaultValues = new HashMap<>();
}
