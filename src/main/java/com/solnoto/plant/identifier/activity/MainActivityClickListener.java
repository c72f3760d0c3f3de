/*
 * One click listener serves two MainActivity buttons, and the mode given at construction chooses
 * between them. Both paths first increment AdManager's loadAttempts and pass the tapped view to
 * MyApplication.disableViewBriefly. Mode 0 then checks connectivity and switches between the
 * no-internet layout and the content layout. Any other mode opens SettingsActivity.
 */
package com.solnoto.plant.identifier.activity;

import app.ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.solnoto.plant.identifier.myApplication.MyApplication;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainActivityClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                AdManager.getInstance().loadAttempts++;
                // getClass() only dereferences the static instance, so a null
                // MyApplication.instance throws NullPointerException here, before the static call.
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                // A null active network or one that is not connected counts as offline. For
                // example, with no network the no-internet layout becomes visible and the content
                // is hidden. With a connected network the two swap back.
                boolean offline = cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected();
                if (offline) {
                    activity.binding.noInternetLayout.setVisibility(View.VISIBLE);
                    activity.binding.contentLayout.setVisibility(View.GONE);
                } else {
                    activity.binding.noInternetLayout.setVisibility(View.GONE);
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            }

            // Every mode other than 0 takes this branch, for example 1.
            default: {
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            }
        }
    }
}
