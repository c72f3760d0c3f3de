// Stands in for AndroidX ViewDragHelper's settle step as the build calls it: nothing left to settle.
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
