// Stands in for Material's SwipeDismissBehavior as the build names its internals: drag helper a, swipe
// direction d, and v() = canSwipeDismissView.
package behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public ViewDragHelper a;
    public int d;

    public boolean v(View view) {
        return canSwipeDismissView(view);
    }
}
