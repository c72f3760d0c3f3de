// Stands in for the Realtime Database NamedNode.
package snapshot;

public class NamedNode {
    public ChildKey name;

    public Node node;
}
