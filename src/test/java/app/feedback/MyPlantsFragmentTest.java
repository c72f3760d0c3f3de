/*
 * Robolectric tests of MyPlantsFragment hosted in a bare AppCompatActivity. Plants are written
 * into StorePlantList under the my-plants or identified key before the fragment is shown, and rows
 * are read by forcing the RecyclerView through a manual measure and layout. The tests cover the
 * next-reminder text after a reminder is saved, the empty view after the last delete, newest-first
 * order on the identified tab, reloading on a reminderPlant event, and a recycled row dropping an
 * earlier image.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.activity.PlantReminderActivity;
import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.MessageEventModel;
import com.solnoto.plant.identifier.model.PlantModel;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPlantsFragmentTest {
    /**
     * Short form with an empty image path.
     */
    private static PlantModel plant(String id, String name, String file) {
        return plant(id, "", name, file);
    }

    private static PlantModel plant(String id, String image, String name, String file) {
        // Only id, image, name and a genus of Genus plus the id are filled; the rest are empty
        // strings. The file argument is the store key, such as MY_PLANTS_KEY, and the plant is
        // saved under it before returning.
        PlantModel plant = new PlantModel(id, image, name, "", "", "Genus" + id, "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        new StorePlantList(RuntimeEnvironment.getApplication()).addPlant(plant, file);
        return plant;
    }

    private static MyPlantsFragment shown() {
        // A plain AppCompatActivity host keeps other app screens out, so only this fragment's
        // behavior shows.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        MyPlantsFragment fragment = new MyPlantsFragment();
        // commitNow attaches the fragment at once, so its view and binding exist when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static View row(MyPlantsFragment fragment, int position) {
        RecyclerView list = fragment.binding.plantList;
        // A RecyclerView in a test window gets no real layout pass. measure plus a 1080x1920
        // layout creates the view holders; without it, findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void savedReminderShowsOnTheRow() {
        PlantModel monstera = plant("p1", "Monstera deliciosa", StorePlantList.MY_PLANTS_KEY);
        // Opening the reminder screen for the plant and clicking remReminder saves a reminder the
        // way the app does, before the list is shown.
        Robolectric.buildActivity(PlantReminderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlantReminderActivity.class).putExtra("plant", monstera)).setup().get().binding.remReminder.performClick();
        MyPlantsFragment fragment = shown();
        assertEquals("Monstera deliciosa", ((TextView) row(fragment, 0).findViewById(R.id.plant_name_text)).getText().toString());
        String next = ((TextView) row(fragment, 0).findViewById(R.id.plant_reminder_text)).getText().toString();
        // Only the separator is checked because the rest of the text depends on the current time;
        // the assertion message prints the actual text.
        assertTrue(next, next.contains(" · "));
    }

    @Test
    public void deletingTheLastPlantShowsTheEmptyView() {
        plant("p1", "Monstera deliciosa", StorePlantList.MY_PLANTS_KEY);
        MyPlantsFragment fragment = shown();
        row(fragment, 0).findViewById(R.id.plant_delete_button).performClick();
        // The delete button opens a confirmation dialog, taken here as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okDialog).performClick();
        // Both the store and the view are checked, so deleting has to update the saved list and
        // the on-screen state.
        assertEquals(0, new StorePlantList(RuntimeEnvironment.getApplication()).getPlants(StorePlantList.MY_PLANTS_KEY).size());
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
    }

    @Test
    public void identifiedTabListsIdentifiedPlantsNewestFirst() {
        plant("i1", "Ficus lyrata", StorePlantList.IDENTIFIED_PLANTS_KEY);
        plant("i2", "Aloe vera", StorePlantList.IDENTIFIED_PLANTS_KEY);
        MyPlantsFragment fragment = shown();
        // Before the tab switch, the my-plants tab is empty because only identified plants exist.
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        fragment.binding.identifiedTab.performClick();
        assertEquals(2, fragment.binding.plantList.getAdapter().getItemCount());
        // Aloe vera was added second yet shows first, so the list puts the latest addition first.
        assertEquals("Aloe vera", ((TextView) row(fragment, 0).findViewById(R.id.plant_name_text)).getText().toString());
    }

    @Test
    public void reminderEventReloadsTheTabThatShows() {
        plant("p1", "Monstera deliciosa", StorePlantList.MY_PLANTS_KEY);
        plant("i1", "Ficus lyrata", StorePlantList.IDENTIFIED_PLANTS_KEY);
        MyPlantsFragment fragment = shown();
        fragment.binding.identifiedTab.performClick();
        // The fragment is expected to reload the tab in view, so row 0 stays the identified Ficus
        // rather than switching to Monstera.
        EventBus.getDefault().post(new MessageEventModel("reminderPlant"));
        assertEquals("Ficus lyrata", ((TextView) row(fragment, 0).findViewById(R.id.plant_name_text)).getText().toString());
    }

    @Test
    public void recycledRowDropsTheImageOfItsEarlierPlant() throws Exception {
        // A real 8x8 JPEG in the files dir gives the image loading something it can decode.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // p2 has no image and is added first, and p1 with the photo second, so newest-first puts
        // p1 at row 0 and p2 at row 1.
        plant("p2", "", "Aloe vera", StorePlantList.MY_PLANTS_KEY);
        plant("p1", photo.getAbsolutePath(), "Monstera deliciosa", StorePlantList.MY_PLANTS_KEY);
        MyPlantsFragment fragment = shown();
        View first = row(fragment, 0);
        ImageView image = first.findViewById(R.id.plant_image);
        // The image loads asynchronously; this polls up to 100 times, about five seconds, until a
        // drawable appears.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        RecyclerView list = fragment.binding.plantList;
        // Binding row 0's holder to position 1 acts like recycling it for a plant with no image.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(first), 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter has to clear the earlier plant's image when the new one has none.
        assertNull(image.getDrawable());
    }
}
