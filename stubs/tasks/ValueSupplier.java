// Stand-in for Firestore's transaction Supplier, a library internal that only AdCallbackHandler's merged library roles name.
package tasks;

public interface ValueSupplier {
    Object get();
}
