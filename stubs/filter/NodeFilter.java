// Stands in for the Realtime Database NodeFilter.
package filter;

public interface NodeFilter {
    NodeFilter asSelf();

    boolean filtersNodes();

    snapshot.Index getIndex();

    snapshot.IndexedNode updateFullNode(snapshot.IndexedNode oldSnap, snapshot.IndexedNode newSnap, ChangeAccumulator accumulator);

    snapshot.IndexedNode updateChild(snapshot.IndexedNode snap, snapshot.ChildKey key, snapshot.Node newChild, com.google.firebase.database.core.i affectedPath, ChildSource source, ChangeAccumulator accumulator);

    snapshot.IndexedNode updatePriority(snapshot.IndexedNode indexedNode, snapshot.Node priority);
}
