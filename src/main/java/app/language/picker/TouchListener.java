/*
 * Handles a touch event according to the mode given at construction. Modes 0 and 1 call
 * PressEffect press on down and release on up or cancel for a plant row or a category row. Modes 2
 * and 3 hand the event to a web view container or a TouchHandler and return its result. Any other
 * mode counts taps through a TapTracker. Modes 0 and 1 and the tap branch return false, so the
 * view's normal click handling still runs.
 */
package app.language.picker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.solnoto.plant.identifier.helper.PressEffect;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import gestures.TapTracker;
import touch.TouchHandler;

public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public TouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0 -> {
                PlantViewHolder holder = (PlantViewHolder) target;
                switch (event.getAction()) {
                    // Release also runs on cancel, so a press that scrolling intercepts still
                    // restores the view.
                    case MotionEvent.ACTION_DOWN -> PressEffect.press(v);
                    case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> PressEffect.release(v);
                }
            }
            case 1 -> {
                CategoryViewHolder holder = (CategoryViewHolder) target;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN -> PressEffect.press(v);
                    case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> PressEffect.release(v);
                }
            }
            case 2 -> {
                AndroidWebViewContainer holder = (AndroidWebViewContainer) target;
                return AndroidWebViewContainer.a(holder, v, event);
            }
            case 3 -> {
                TouchHandler holder = (TouchHandler) target;
                return TouchHandler.handleTouch(holder, v, event);
            }
            default -> {
                TapTracker tapTracker = (TapTracker) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A gap over 300 ms, or a negative gap from the clock moving backwards, clears
                    // pending before the tap is handled. Taps at 1000 and 1250 ms keep pending
                    // true; taps at 1000 and 1400 ms reset it.
                    long diff = System.currentTimeMillis() - tapTracker.lastTouchTime;
                    if (diff < 0 || diff > 300) {
                        // Too slow, reset taps
                        tapTracker.pending = false;
                    }

                    tapTracker.handleTap();

                    // pending and the time are set after handleTap, so the next tap is measured
                    // against this one.
                    tapTracker.pending = true;
                    tapTracker.lastTouchTime = System.currentTimeMillis();
                }

                return false;
            }
        }
        return false;
    }
}
