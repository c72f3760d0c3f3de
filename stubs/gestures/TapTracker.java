// Stand-in for an ad SDK's tap tracker (a library role merged into app.language.picker.TouchListener's
// default mode): it only counts the taps it is told about; nothing in the app builds one.
package gestures;

public class TapTracker {
    public long lastTouchTime;
    public boolean pending;
    public int taps;

    public void handleTap() {
        taps = pending ? taps + 1 : 1;
    }
}
