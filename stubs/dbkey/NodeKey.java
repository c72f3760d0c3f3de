// Stands in for the Realtime Database's ChildKey: one key of a path, a.
package dbkey;

public final class NodeKey {
    public final String a;

    private NodeKey(String key) {
        a = key;
    }

    public static NodeKey fromString(String key) {
        return new NodeKey(key);
    }
}
