// Stands in for the Realtime Database's Path (shrunk name): e(key) a child path, i() the last key.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

import dbkey.NodeKey;

public final class i {
    private final List<String> segments = new ArrayList<>();

    public i(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public i e(NodeKey child) {
        i path = new i("");
        path.segments.addAll(segments);
        path.segments.add(child.a);
        return path;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public NodeKey i() {
        return isEmpty() ? null : NodeKey.fromString(segments.get(segments.size() - 1));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
