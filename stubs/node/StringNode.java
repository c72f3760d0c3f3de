// Stand-in for the Firebase Realtime Database String leaf.
package node;

public class StringNode extends LeafNode {
    public final String value;

    public StringNode(String value, Node priority) {
        super(priority);
        this.value = value;
    }
}
