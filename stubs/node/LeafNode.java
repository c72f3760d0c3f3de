// Stand-in for the Firebase Realtime Database leaf node (a value with an optional priority).
package node;

import java.util.Collections;
import java.util.Iterator;

public abstract class LeafNode implements Node {
    private final Node priority;

    protected LeafNode(Node priority) {
        this.priority = priority;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean isLeafNode() {
        return true;
    }

    public Node getPriority() {
        return priority == null ? ChildrenNode.EMPTY : priority;
    }

    public Iterator<NamedNode> iterator() {
        return Collections.emptyIterator();
    }
}
