// Stand-in for the Firebase Realtime Database's DatabaseReference: a path in the in-memory tree. push()
// makes a child with a new key (time-ordered, 20 characters of the push-id alphabet), setValue writes
// there (null removes), get() reads.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** The last part of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference push() {
        char[] key = new char[20];
        long time = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        }
        return child(new String(key));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            String[] parts = path.split("/");
            Map<String, Object> node = database.root;
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) {
                node.remove(parts[parts.length - 1]);
            } else {
                node.put(parts[parts.length - 1], value);
            }
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    public Task<DataSnapshot> get() {
        synchronized (database) {
            Object node = database.root;
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    node = node instanceof Map ? ((Map<String, Object>) node).get(part) : null;
                }
            }
            return Tasks.forResult(new DataSnapshot(getKey(), node));
        }
    }
}
