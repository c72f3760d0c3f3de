/*
 * Handles a tap on a category row. It moves the adapter's selection to this row, redraws the old
 * and new rows, and asks ExploreActivity to filter articles by the category. It then logs an
 * analytics event named after the category.
 */
package app.language.picker;

import android.os.Bundle;
import android.view.View;

import com.solnoto.plant.identifier.activity.ExploreActivity;
import com.solnoto.plant.identifier.helper.CallbackTarget;
import com.solnoto.plant.identifier.myApplication.MyApplication;
import util.TokenUtils;

public final class CategoryClickListener implements View.OnClickListener {
    public final CallbackTarget activity;
    public final String category;
    public final CategoryViewHolder holder;
    public final int position;

    public CategoryClickListener(CategoryViewHolder holder, int position, CallbackTarget activity, String category) {
        this.holder = holder;
        this.position = position;
        this.activity = activity;
        this.category = category;
    }


    @Override
    public final void onClick(View v) {
        // Both positions are refreshed so the old row loses its selected look and the new one
        // gains it. Tapping the selected row again notifies the same position twice.
        int previousSelected = holder.adapter.selectedPosition;
        holder.adapter.selectedPosition = position;
        holder.adapter.notifyItemChanged(previousSelected);
        holder.adapter.notifyItemChanged(holder.adapter.selectedPosition);

        // Call filter method in ExploreActivity
        ((ExploreActivity) activity.target).filterArticles(holder.adapter.selectedPosition, category);

        // Matching ignores case for the three known categories. Any other name is appended as
        // given: "Pruning" logs explore_category_click_Pruning.
        String eventName = switch (category.toLowerCase()) {
            case "fertilizing" -> "explore_fer_click";
            case "repotting" -> "explore_repot_click";
            case "plant care" -> "explore_care_click";
            default -> "explore_category_click_" + category;
        };

        MyApplication.instance.logAnalyticsEvent(new Bundle(), eventName);
        TokenUtils.logInfo("EVENT => " + eventName);
    }

}
