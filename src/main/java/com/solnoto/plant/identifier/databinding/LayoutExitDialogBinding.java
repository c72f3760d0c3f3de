/*
 * Holds the exit dialog's two buttons, the AdSdkPref instance for the shimmer include and the ad
 * frame, all fixed once by the public constructor. cancelButton and exitButton share a type, so
 * swapping them at the call site compiles.
 */
package com.solnoto.plant.identifier.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import prefs.AdSdkPref;

/**
 * Binding of the exit dialog (layout layout_exit_dialog), built by hand in ExitDialogFragment.
 */
public final class LayoutExitDialogBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton exitButton;
    public final AdSdkPref shimmerInclude;
    public final FrameLayout adFrame;

    public LayoutExitDialogBinding(AppCompatButton cancelButton, AppCompatButton exitButton, AdSdkPref shimmerInclude,
                                   FrameLayout adFrame) {
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.shimmerInclude = shimmerInclude;
        this.adFrame = adFrame;
    }
}
