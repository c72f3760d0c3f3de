/*
 * Hides the given FrameLayout whenever the ad is closed, as an override of callback.AdCallback.
 * The mode passed to the constructor is stored, but both closing paths do the same thing.
 */
package com.solnoto.plant.identifier.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;

public final class AdContainerListener extends callback.AdCallback {

    public final int mode;
    public final FrameLayout container;

    public AdContainerListener(FrameLayout container, int mode) {
        super();
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final void onAdClosed() {
        // Mode 1 and every other mode set the container to GONE, so the empty ad slot stops taking
        // layout space.
        switch (this.mode) {
            default:
                this.container.setVisibility(View.GONE);
                return;

            case 1:
                this.container.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        int mode = this.mode;
    }

    private final void handleAdError(LoadAdError loadAdError) {
    }
}
