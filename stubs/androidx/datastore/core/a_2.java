// Stands in for DataStore's CorruptionHandler (build-scrambled name).
package androidx.datastore.core;

public interface a_2 {
    Object n(CorruptionException error);
}
