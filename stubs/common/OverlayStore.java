// Stand-in for Firestore's DocumentOverlayCache, a library internal that only AdCallbackHandler's merged library roles name.
package common;

import java.util.HashMap;
import java.util.Map;

public class OverlayStore {
    public final Map<Integer, Map> overlays = new HashMap<>();

    public void save(int batchId, Map changes) {
        overlays.put(batchId, changes);
    }
}
