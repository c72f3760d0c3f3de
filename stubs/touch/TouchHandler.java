// Stand-in for an ad SDK's view touch handler (a library role merged into
// app.language.picker.TouchListener's mode 3): there is no ad view here, so it consumes no event.
package touch;

import android.view.MotionEvent;
import android.view.View;

public class TouchHandler {
    public static boolean handleTouch(TouchHandler handler, View view, MotionEvent event) {
        return false;
    }
}
