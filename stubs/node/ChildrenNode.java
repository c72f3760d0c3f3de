// Stand-in for the Firebase Realtime Database node with children; with none it is the empty node.
package node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChildrenNode implements Node {
    public static final ChildrenNode EMPTY = new ChildrenNode(new ArrayList<>(), null);
    private final List<NamedNode> children;
    private final Node priority;

    public ChildrenNode(List<NamedNode> children, Node priority) {
        this.children = children;
        this.priority = priority;
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    public boolean isLeafNode() {
        return false;
    }

    public Node getPriority() {
        return priority == null ? EMPTY : priority;
    }

    public Iterator<NamedNode> iterator() {
        return children.iterator();
    }
}
