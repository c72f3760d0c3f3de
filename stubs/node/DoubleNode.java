// Stand-in for the Firebase Realtime Database double leaf.
package node;

public class DoubleNode extends LeafNode {
    public final double value;

    public DoubleNode(double value, Node priority) {
        super(priority);
        this.value = value;
    }
}
