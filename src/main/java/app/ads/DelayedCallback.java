/*
 * Runnable that logs why and moves the splash to its next step; kind only picks the message, and
 * any kind other than 0 logs the timeout.
 */
package app.ads;

/**
 * Lets the splash go on without its app-open ad: kind 0 when there is no network, kind 1 when the
 * ad has not loaded in time.
 */
public final class DelayedCallback implements Runnable {
    public final callback.AdCallback callback;
    public final int kind;

    public DelayedCallback(callback.AdCallback adCallback, int kind) {
        this.callback = adCallback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        android.util.Log.e("AppOpenManager", kind == 0 ? "loadOpenAppAdSplash: no network" : "loadOpenAppAdSplash: timeout");
        this.callback.onNextAction();
    }
}
