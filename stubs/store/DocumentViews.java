// Stand-in for Firestore's LocalDocumentsView, a library internal that only AdCallbackHandler's merged library roles name.
package store;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DocumentViews {
    public void fillOverlays(Map overlays, Set keys) {
    }

    public HashMap buildViews(Set existenceStateChanged, Map documents, Map overlays) {
        return new HashMap();
    }
}
