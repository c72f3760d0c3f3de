// Stands in for a ViewCompat internal under its shrunk name: the map of view tags, read and unused.
package androidx.core.view;

import java.util.WeakHashMap;

public final class Z_2 {
    public static WeakHashMap a = new WeakHashMap();

    private Z_2() {
    }
}
