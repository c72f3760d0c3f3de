/*
 * Binds one plant row. It sets the name, then shows either the date of the plant's earliest stored
 * reminder (for the my_plants category) or its genus (for others), and loads or clears the row
 * image. Click, delete and press handlers are re-attached on every bind through
 * ActionClickListener and TouchListener, so on a recycled row they act on the plant now shown.
 */
package app.language.picker;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;
import com.solnoto.plant.identifier.databinding.PlantItemBinding;
import prefs.AdSdkPref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class PlantViewHolder extends RecyclerView.ViewHolder {
    public final PlantItemBinding binding;
    public final PlantAdapter adapter;

    public PlantViewHolder(PlantAdapter adapter, PlantItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Bind plant data to views
     */
    public final void bind(PlantModel plant, AdSdkPref host) throws ParseException {
        // A null plant leaves the row's views as they were; the listeners after this block are
        // still attached.
        if (plant != null) {
            ((TextView) binding.nameText).setText(plant.getPlantName());
            if (adapter.category.equals("my_plants")) {
                binding.reminderLayout.setVisibility(View.VISIBLE);
                binding.genusText.setVisibility(View.GONE);

                StorePlantList db = new StorePlantList(adapter.context);
                PlantNotificationModel notifications = db.getNotification(plant.getId(), 0, "reminders");
                // When the record is missing or its list is empty, the reminder text is set to
                // null, so a recycled row never keeps another plant's date.
                if (notifications != null) {
                    List<Long> milisList = notifications.getMilisList();
                    if (!milisList.isEmpty()) {
                        // The smallest time is the next reminder; indexOf and get return that same
                        // minimum, so times [5000, 2000, 9000] use 2000.
                        long min = Collections.min(milisList);
                        int index = milisList.indexOf(min);
                        // Formatting to dd-MM-yyyy and parsing back drops the time of day, leaving
                        // midnight of that day in the default time zone. The text is then day and
                        // short month, a middle dot, and the full weekday name.
                        String nextAlarm = new SimpleDateFormat("dd-MM-yyyy").format(new Date(milisList.get(index)));
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        Date date = dateFormat.parse(nextAlarm);
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat day = new SimpleDateFormat("dd MMM");
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dayName = new SimpleDateFormat("EEEE");
                        ((TextView) binding.reminderText).setText(day.format(date) + " · " + dayName.format(date));
                    } else {
                        ((TextView) binding.reminderText).setText(null);
                    }
                } else {
                    ((TextView) binding.reminderText).setText(null);
                }
            } else {
                // Other categories hide the reminder area and show the genus in its place.
                binding.reminderLayout.setVisibility(View.GONE);
                binding.genusText.setVisibility(View.VISIBLE);
                ((TextView) binding.genusText).setText(plant.getGenus());
            }
            // An image is loaded only when a path is present; otherwise the row's earlier image is
            // cleared.
            if (!plant.getImageFilePath().isEmpty()) {
                ((RequestBuilder) Glide.with(adapter.context).load(plant.getImageFilePath()).centerCrop()).into((ShapeableImageView) binding.image);
            } else {
                Glide.with(adapter.context).clear((ShapeableImageView) binding.image);
            }
        }

        // Set up item click listener
        itemView.setOnClickListener(new ActionClickListener(host, plant, 0));
        ((ImageView) binding.deleteButton).setOnClickListener(new ActionClickListener(this, plant,1));
        // Press feedback uses TouchListener mode 0, which returns false, so the item click
        // listener set above still receives the tap.
        itemView.setOnTouchListener(new TouchListener(PlantViewHolder.this, 0));
    }
}
