// Stand-in for the Firebase Realtime Database child key.
package node;

public final class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }
}
