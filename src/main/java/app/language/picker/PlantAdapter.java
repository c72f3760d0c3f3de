/*
 * Supplies plant rows to a RecyclerView from the public plants list. Each row is inflated from
 * plant_item, checked with seven child-view lookups, and bound through PlantViewHolder. There is
 * no constructor that sets the fields, so the owner must assign context, plants, category and host
 * before rows are bound or counted. category decides whether rows show reminder dates or the
 * genus, and host gives rows and delete handling a route back to the owning fragment.
 */
package app.language.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.databinding.PlantItemBinding;
import prefs.AdSdkPref;

import java.text.ParseException;
import java.util.ArrayList;

public final class PlantAdapter extends RecyclerView.Adapter {
    /**
     * Used by the row holders and listeners for storage access, Glide loads, haptics and the
     * delete dialog.
     */
    public Context context;
    public ArrayList<PlantModel> plants;
    /**
     * Compared with "my_plants" to show reminders and delete notification channels; any other
     * value shows the genus instead.
     */
    public String category;
    /**
     * Its value is the MyPlantsFragment. Rows pass it on as the click source, and delete handling
     * reaches the fragment's empty view through it.
     */
    public AdSdkPref host;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plant_item, parent, false);
        // Look up each required child view, remembering the id that is checked
        int missingId = R.id.plant_image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.plant_image);
        if (image != null) {
            missingId = R.id.plant_delete_button;
            ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.plant_delete_button);
            if (deleteButton != null) {
                missingId = R.id.plant_row_icon;
                // plant_row_icon is only checked for presence; it is not passed into the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.plant_row_icon) != null) {
                    missingId = R.id.plant_reminder_layout;
                    LinearLayout reminderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.plant_reminder_layout);
                    if (reminderLayout != null) {
                        // The inflated root is cast to RelativeLayout, so the layout's top element
                        // must be one.
                        RelativeLayout root = (RelativeLayout) view;
                        missingId = R.id.plant_reminder_text;
                        TextView reminderText = (TextView) ViewBindings.findChildViewById(view, R.id.plant_reminder_text);
                        if (reminderText != null) {
                            missingId = R.id.plant_genus_text;
                            TextView genusText = (TextView) ViewBindings.findChildViewById(view, R.id.plant_genus_text);
                            if (genusText != null) {
                                missingId = R.id.plant_name_text;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.plant_name_text);
                                if (nameText != null) {
                                    PlantItemBinding item = new PlantItemBinding(root, image, deleteButton, reminderLayout, reminderText, genusText, nameText);
                                    return new PlantViewHolder(this, item);
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlantViewHolder viewHolder = (PlantViewHolder) holder;
        // bind declares ParseException from its reminder date parsing, and onBindViewHolder cannot
        // declare it, so it is rethrown unchecked.
        try {
            viewHolder.bind(plants.get(position), host);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getItemCount() {
        return plants.size();
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }
}
