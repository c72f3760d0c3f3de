// Stand-in for the Firebase Realtime Database long leaf.
package node;

public class LongNode extends LeafNode {
    public final long value;

    public LongNode(long value, Node priority) {
        super(priority);
        this.value = value;
    }
}
