// Stands in for the Realtime Database Change (build-scrambled name).
package com.google.firebase.database.core.view;

public class c_2 {
    public c_2(Event.EventType type, snapshot.IndexedNode node, snapshot.ChildKey key, snapshot.ChildKey previous, snapshot.IndexedNode oldNode) {
    }
}
