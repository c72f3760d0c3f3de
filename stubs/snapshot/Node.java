// Stands in for the Realtime Database Node.
package snapshot;

public interface Node {
    boolean hasChild(ChildKey key);

    boolean isLeafNode();

    Node getImmediateChild(ChildKey key);

    Node getChild(com.google.firebase.database.core.i path);

    boolean isEmpty();

    Node updatePriority(Node priority);

    Node updateImmediateChild(ChildKey key, Node child);
}
