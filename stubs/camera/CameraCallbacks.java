// Stands in for a library callback holder (CameraView callbacks, a listen-completion callback): first and second values.
package camera;

public class CameraCallbacks {
    public Object first;

    public Object second;

    public CameraCallbacks(Object owner, int kind, Object value, boolean flag) { first = owner; second = value; }
}
