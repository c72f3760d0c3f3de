// Stands in for a library state listener.
package events;

public interface StateListener {
    void onStateChanged(int state);
}
