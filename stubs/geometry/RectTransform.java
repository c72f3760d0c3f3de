// Stand-in for a detection-box helper: maps points between coordinate spaces and converts boxes.
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RectTransform {
    PointF mapPoint(PointF point);

    Object convert(RectF rect, Object label);
}
