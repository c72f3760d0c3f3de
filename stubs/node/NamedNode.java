// Stand-in for the Firebase Realtime Database child entry: a key and its node.
package node;

public final class NamedNode {
    public final ChildKey name;
    public final Node node;

    public NamedNode(String key, Node node) {
        this.name = new ChildKey(key);
        this.node = node;
    }
}
