package app.feedback;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.t1_2;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.PressEffect;

public final class TouchListener implements View.OnTouchListener {
    public final int action;

    public TouchListener(int action) {
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.action) {
            case 0:
                // While the finger is down on the comment box, the parent may not intercept the
                // touch. This is released on ACTION_UP (1). Masking with 255 strips the pointer
                // index bits so multi-touch events still match.
                if (view.getId() == R.id.commentInput) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & 255) == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case 1:
                return com.applovin.impl.adview.b_2.c(view, event);
            case 2:
                return t1_2.E(view, event);
            case 3:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                break;
            default:
                int action = event.getAction();
                // The raw getAction is compared unmasked here, so pointer-indexed multi-touch
                // actions match neither branch.
                if (action == MotionEvent.ACTION_DOWN) {
                    PressEffect.press(view);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    PressEffect.release(view);
                }
        }

        // Returning false lets the view's own touch handling still run for actions 0, 3 and the
        // default.
        return false;
    }
}
