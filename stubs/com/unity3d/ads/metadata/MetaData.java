// Stand-in for Unity Ads' MetaData: entries set on it are kept for the process when committed.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> entries = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        entries.put(key, value);
        return true;
    }

    public Object get(String key) {
        synchronized (committed) {
            return entries.containsKey(key) ? entries.get(key) : committed.get(key);
        }
    }

    public void commit() {
        synchronized (committed) {
            committed.putAll(entries);
        }
    }
}
