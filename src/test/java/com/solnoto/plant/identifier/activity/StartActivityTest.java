/*
 * Tests that StartActivity shows one of four title strings with a non-empty subtitle, and that its
 * button starts OnBordingActivity and finishes the start screen.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.onbordingnew.OnBordingActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void showsOneOfItsTitlesAndTheButtonOpensOnboarding() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        String title = activity.binding.title.getText().toString();
        // Any of the four titles passes; the title is also the failure message, so an unexpected
        // one is shown when the test fails.
        assertTrue(title, Arrays.asList(activity.getString(R.string.plants_identified), activity.getString(R.string.plants_available),
                activity.getString(R.string.plant_database), activity.getString(R.string.user_friendly_interface)).contains(title));
        assertTrue(activity.binding.subtitle.getText().length() > 0);

        activity.binding.button.performClick();
        assertEquals(OnBordingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
