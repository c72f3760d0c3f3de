/*
 * Settings screen that inflates its layout by hand, checks that each required child view exists,
 * builds ActivitySettingsBinding from the views it found, and wires the click handlers. Every
 * handler is a SettingsClickListener that differs only by its mode, 0 to 4. One is on the back
 * button, and the others are on four rows of the binding. If any checked view is missing, onCreate
 * throws an exception naming that view instead of showing the screen. Back handling finishes the
 * activity, and each resume sets AppOpenManager.g().l to false.
 */
package com.solnoto.plant.identifier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;
import com.ads.qtonz.admob.AppOpenManager;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.databinding.ActivitySettingsBinding;
import com.solnoto.plant.identifier.myApplication.MyApplication;
import com.solnoto.plant.identifier.utills.BaseActivity;

public class SettingsActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every required view has been found; until then it is null.
     */
    public ActivitySettingsBinding settingsActivityBinding;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the root itself becomes the
        // content view below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // i always holds the id currently being checked, so a failed lookup leaves the exception
        // naming that exact view. For example, if settings_rate_row is absent, i equals
        // R.id.settings_rate_row when the code reaches the throw.
        int i = R.id.back_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageView != null) {
            i = R.id.settings_icon_1;
            // The five icons and the top bar are only checked for presence; they are not passed to
            // the binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon_1)) != null) {
                i = R.id.settings_icon_2;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon_2)) != null) {
                    i = R.id.settings_icon_3;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon_3)) != null) {
                        i = R.id.settings_icon_4;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon_4)) != null) {
                            i = R.id.settings_icon_5;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon_5)) != null) {
                                i = R.id.settings_language_row;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_language_row);
                                if (relativeLayout != null) {
                                    i = R.id.settings_privacy_row;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_privacy_row);
                                    if (relativeLayout2 != null) {
                                        i = R.id.settings_rate_row;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_rate_row);
                                        if (relativeLayout3 != null) {
                                            i = R.id.settings_share_row;
                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_share_row);
                                            if (relativeLayout4 != null) {
                                                i = R.id.top_bar_layout;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar_layout)) != null) {
                                                    // The cast requires the layout's root to be a
                                                    // RelativeLayout; any other root type throws
                                                    // ClassCastException.
                                                    RelativeLayout    layout = (RelativeLayout) inflate;
                                                    // Arguments go in the constructor's order: the root,
                                                    // the back button, then the language, privacy, rate
                                                    // and share rows.
                                                    this.settingsActivityBinding = new ActivitySettingsBinding(
                                                            layout,
                                                            imageView,
                                                            relativeLayout,
                                                            relativeLayout2,
                                                            relativeLayout3,
                                                            relativeLayout4);
                                                    setContentView(layout);
                                                    // With the content view set, the screen logs
                                                    // load_SettingsActivity, applies the status-bar
                                                    // styling, then attaches SettingsClickListener modes
                                                    // 0 to 4 and the root's insets listener.
                                                    MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_SettingsActivity");
                                                    MyApplication.instance.applyImmersiveStatusBar(this);
                                                    ((ImageView) this.settingsActivityBinding.backButton).setOnClickListener(new SettingsClickListener(this, 0));
                                                    ((RelativeLayout) this.settingsActivityBinding.firstItem).setOnClickListener(new SettingsClickListener(this, 1));
                                                    ((RelativeLayout) this.settingsActivityBinding.fourthItem).setOnClickListener(new SettingsClickListener(this, 2));
                                                    ((RelativeLayout) this.settingsActivityBinding.thirdItem).setOnClickListener(new SettingsClickListener(this, 3));
                                                    ((RelativeLayout) this.settingsActivityBinding.secondItem).setOnClickListener(new SettingsClickListener(this, 4));
                                                    // Window insets listener on the root view
                                                    ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) this.settingsActivityBinding.root, new com.google.firebase.concurrent.i(22));
                                                    // Returning here is the only way around the throw
                                                    // below; any failed lookup falls out of the nesting
                                                    // to it.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResources().getResourceName turns i into its package:type/entry name, so the message
        // identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void handleBackPressed() {
        // Closes only this activity, returning to the activity below it on the back stack.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens opened by the rows, and only after
        // the base onResume has run.
        AppOpenManager.g().l = false;
    }
}
