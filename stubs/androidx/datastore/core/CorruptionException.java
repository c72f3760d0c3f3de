// Stands in for DataStore's CorruptionException.
package androidx.datastore.core;

public class CorruptionException extends java.io.IOException {
    public CorruptionException(String message) { super(message); }
}
