/*
 * Runnable that re-enables the one view it holds when run, for posting after a delay.
 */
package callbacks;

import android.view.View;

/** Kind 0: enables the view again (after MyApplication.disableViewBriefly). */
public final class DelayedEnableRunnable implements Runnable {
    private final int kind;
    private final View view;

    public DelayedEnableRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
