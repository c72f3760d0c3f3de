// Stand-in for a detection-box helper: a labelled rectangle, ordered top to bottom, then left to right.
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public class LabeledRect implements Comparable<LabeledRect> {
    public final RectF rect;
    public final Object label;

    public LabeledRect(RectF rect, Object label) {
        this.rect = rect;
        this.label = label;
    }

    /** Grows the box to include the point. */
    public static void expand(RectF box, PointF point) {
        box.left = Math.min(box.left, point.x);
        box.top = Math.min(box.top, point.y);
        box.right = Math.max(box.right, point.x);
        box.bottom = Math.max(box.bottom, point.y);
    }

    @Override
    public int compareTo(LabeledRect other) {
        int byTop = Float.compare(rect.top, other.rect.top);
        return byTop != 0 ? byTop : Float.compare(rect.left, other.rect.left);
    }
}
