// Stand-in for the Firebase Realtime Database snapshot node (called members only).
package node;

public interface Node extends Iterable<NamedNode> {
    boolean isEmpty();

    boolean isLeafNode();

    Node getPriority();
}
