// Stands in for a library mode listener.
package events;

public interface ModeListener {
    void onModeChanged(int mode);
}
