/*
 * Tests of LanguageActivity. Picking a language row and tapping the next text saves that
 * language's code under SELECTED_LANG. It then starts onboarding, or MainActivity when the intent
 * carries languageOpenFromSetting. With nothing picked, a toast appears and the screen stays. The
 * pick helper finds a row by name and clicks it, and the next helper clicks next and returns the
 * started intent.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoto.plant.identifier.model.LanguageModel;
import com.solnoto.plant.identifier.onbordingnew.OnBordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.LanguagePreferences;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * A linear search for the row whose language name equals the argument; a name that is not in
     * the list makes get throw IndexOutOfBoundsException once the search runs past the end.
     */
    private static void pick(LanguageActivity activity, String name) {
        int position = 0;
        while (!name.equals(activity.getLanguageModels().get(position).getLanguageName())) position++;
        RecyclerView list = (RecyclerView) activity.binding.languageList;
        // Scrolling to the row before the layout makes sure the row at that position gets a view
        // holder even if it lies below the first screen.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Intent next(LanguageActivity activity) {
        ((TextView) activity.binding.nextText).performClick();
        // Idling runs any work the click posted to the main looper before the started intent is
        // read; getNextStartedActivity returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickingALanguageAndNextSavesItAndOpensOnboarding() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        pick(activity, "French");
        Intent started = next(activity);
        assertEquals(OnBordingActivity.class.getName(), started.getComponent().getClassName());
        // Picking "French" stores the code "fr"; the settings test shows "German" storing "de".
        assertEquals("fr", LanguagePreferences.getInstance(activity).preferences.getString("SELECTED_LANG", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextWithNothingPickedShowsTheToastAndStays() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A null intent means no screen was started.
        assertNull(next(activity));
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openedFromSettingsNextReturnsToMainActivity() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("languageOpenFromSetting", true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        pick(activity, "German");
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("de", LanguagePreferences.getInstance(activity).preferences.getString("SELECTED_LANG", ""));
    }
}
