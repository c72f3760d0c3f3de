// Stand-in for the Firebase Realtime Database boolean leaf.
package node;

public class BooleanNode extends LeafNode {
    public final boolean value;

    public BooleanNode(boolean value, Node priority) {
        super(priority);
        this.value = value;
    }
}
