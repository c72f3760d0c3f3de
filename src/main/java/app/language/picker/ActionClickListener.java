/*
 * Performs one of three click behaviours, picked by the integer mode given at construction, and
 * reads source and data through casts that depend on that mode. Mode 0 opens a plant's detail
 * screen from a plant row. Mode 1 asks for confirmation before a plant is deleted. Any other mode
 * opens an explore article, sometimes after an interstitial ad. Each mode must be paired with the
 * source and data types it expects, or the click fails with a ClassCastException.
 */
package app.language.picker;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import app.ads.ScreenAdCallback;
import adhelper.AdHelper;
import app.callbacks.DismissDialogClickListener;
import app.feedback.MyPlantsFragment;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.activity.ExploreActivity;
import com.solnoto.plant.identifier.activity.PlantsMainActivity;
import com.solnoto.plant.identifier.helper.CallbackTarget;
import com.solnoto.plant.identifier.helper.HapticFeedback;
import com.solnoto.plant.identifier.model.FertilizerArticle;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.myApplication.MyApplication;
import prefs.AdSdkPref;
import util.TokenUtils;

import java.io.Serializable;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Its type depends on mode: an AdSdkPref whose value is a MyPlantsFragment for mode 0, a
     * PlantViewHolder for mode 1, and a CallbackTarget whose target is an ExploreActivity
     * otherwise.
     */
    public final Object source;
    /**
     * The clicked item: a PlantModel for modes 0 and 1, a FertilizerArticle otherwise.
     */
    public final Serializable data;
    public final int mode;

    public ActionClickListener(Object source, Serializable data, int mode) {
        this.mode = mode;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> { // MyPlantsFragment → PlantsMainActivity
                MyPlantsFragment holder = (MyPlantsFragment) ((AdSdkPref) source).value;
                // The plant is stored on the fragment first because the "plant" extra below is
                // read back from holder.selectedPlant.
                holder.selectedPlant = (PlantModel) data;
                // The event name depends on isMyPlantsFlag, while the "my_plant" extra reads the
                // separate isMyPlants field.
                if (holder.isMyPlantsFlag) {
                    MyApplication.instance.logAnalyticsEvent(new Bundle(), "my_plants_click_content");
                    TokenUtils.logInfo("EVENT => my_plants_click_content");
                } else {
                    MyApplication.instance.logAnalyticsEvent(new Bundle(), "plant_identified_click_content");
                    TokenUtils.logInfo("EVENT => plant_identified_click_content");
                }

                Intent intent = new Intent(holder.requireContext(), PlantsMainActivity.class);
                intent.putExtra("plant", holder.selectedPlant);
                intent.putExtra("my_plant", holder.isMyPlants);
                intent.putExtra("isFrom", "MyPlantsFragment");
                holder.startActivity(intent);
            }
            case 1 -> { // Delete button click
                PlantViewHolder holder = (PlantViewHolder) source;
                PlantModel plantModel = (PlantModel) data;
                // Haptic feedback fires on the tap itself, before the dialog is built.
                HapticFeedback.onTap(holder.adapter.context);
                final Dialog dialog = new Dialog(holder.adapter.context);
                // The title feature must be requested before setContentView, because Dialog
                // rejects window feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.plant_delete_layout);
                Button cancelDialog = dialog.findViewById(R.id.cancelDialog);
                Button okDialog = dialog.findViewById(R.id.okDialog);
                // Cancel goes to DismissDialogClickListener. Confirm hands the holder, plant and
                // dialog to DeletePlantClickListener, which deletes the plant and dismisses the
                // dialog.
                cancelDialog.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                okDialog.setOnClickListener(new DeletePlantClickListener(holder, plantModel, dialog));
                dialog.show();
                // The window is changed after show() so that it exists. It is stretched to full
                // width with height wrapping its content, its default frame is replaced by a
                // transparent background, and it is centred.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            default -> { // Article click in ExploreActivity
                // source is cast through CallbackTarget to ExploreActivity. The chosen article must
                // be set before either path opens it.
                ExploreActivity activity = ((ExploreActivity) ((CallbackTarget) source).target);
                activity.selectedArticle = (FertilizerArticle) data;
                // The setting is stored as a string that defaults to "false", so only the exact
                // lower-case "true" enables the ad path.
                String showAd = ((SharedPreferences) AdSdkPref.getInstance(activity).value).getString("inter_explore_show", "false");

                if (showAd.equals("true")) {
                    // With no ad configuration loaded, the article opens directly even when ads
                    // are switched on.
                    if (MyApplication.adConfig != null) {
                        // Even session counts open the article at once and odd counts show an
                        // interstitial: a count of 4 opens directly, while 5 shows the ad. In
                        // Java, -1 % 2 is -1, so a negative count also takes the ad branch.
                        if (MyApplication.sessionCount % 2 == 0) {
                            activity.openArticleDetail();
                        } else {
                            // openArticleDetail is not called on this branch. Opening the article
                            // is left to the ScreenAdCallback built with the activity and mode 2.
                            AdHelper.getInstance().showInterstitial(activity, MyApplication.appsFlyerKey, new ScreenAdCallback(activity, 2));
                        }
                    } else {
                        activity.openArticleDetail();
                    }
                } else {
                    activity.openArticleDetail();
                }

            }
        }
    }
}
