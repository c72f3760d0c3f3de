// Stands in for CameraView's MarkerLayout (its markers by type).
package markers;

public class MarkerLayout {
    public final java.util.Map markers = new java.util.HashMap();
}
