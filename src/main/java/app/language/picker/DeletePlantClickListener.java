/*
 * Runs when deletion is confirmed in the dialog. It removes the plant from storage under the
 * adapter's category, drops it from the adapter's list, closes the dialog and animates the row
 * away, then shows or hides the fragment's empty view.
 */
package app.language.picker;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import app.feedback.MyPlantsFragment;
import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.PlantModel;

public final class DeletePlantClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PlantViewHolder holder;
    public final PlantModel plant;

    public DeletePlantClickListener(PlantViewHolder holder, PlantModel plant, Dialog dialog) {
        this.holder = holder;
        this.plant = plant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        new StorePlantList(holder.adapter.context).deletePlant(plant.getId(), holder.adapter.category);
        holder.adapter.plants.remove(this.plant);
        dialog.dismiss();
        // getLayoutPosition still reports the row as laid out before the removal. The range change
        // then re-binds the rows that moved up after it.
        holder.adapter.notifyItemRemoved(holder.getLayoutPosition());
        holder.adapter.notifyItemRangeChanged(holder.getLayoutPosition(), holder.adapter.plants.size());
        // In the my_plants list the plant's id is also a notification channel id, and that channel
        // is deleted. Channel APIs exist only from Android O, so older versions skip this step.
        if (holder.adapter.category.equals("my_plants")) {
            Context context = holder.adapter.context;
            String channelId = plant.getId();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.deleteNotificationChannel(channelId);
                }
            }
        }
        // Show the empty state once no plants remain
        MyPlantsFragment fragment = (MyPlantsFragment) holder.adapter.host.value;
        // host wraps the MyPlantsFragment, whose binding owns the empty layout shown when the list
        // becomes empty.
        if (holder.adapter.plants.isEmpty()) {
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.emptyLayout.setVisibility(View.GONE);
        }
    }
}
