// Stands in for Cloud Firestore's BasePath (shrunk name): a path of segments, a; e(list) makes one of
// the same kind, c() its text, i(other) whether it is a prefix of other.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public abstract class e_2 {
    public final List<String> a;

    protected e_2(List<String> segments) {
        a = segments;
    }

    public abstract e_2 e(List<String> segments);

    protected abstract String separator();

    public String c() {
        return String.join(separator(), a);
    }

    public boolean i(e_2 other) {
        return a.size() <= other.a.size() && other.a.subList(0, a.size()).equals(a);
    }

    protected static List<String> split(String path, String separator) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split(java.util.regex.Pattern.quote(separator))) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }
}
