// Stand-in for Firestore's credentials change listener, a library internal that only AdCallbackHandler's merged library roles name.
package tasks;

public interface ChangeListener {
    void onChange();
}
