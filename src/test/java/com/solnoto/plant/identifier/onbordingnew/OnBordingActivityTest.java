/*
 * Walks the onboarding pager through its pages. With native_full_onboarding stored as "0" the
 * pager has three pages whose controls lead to MainActivity, finish the activity and write
 * IS_ONBOARDING_FINISH into default_sp. With no stored value it has five, and pages 1 and 3 show
 * an ad frame instead of content. page lets queued main-thread work run, checks the pager is on
 * the expected page and returns that page's fragment.
 */
package com.solnoto.plant.identifier.onbordingnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.solnoto.plant.identifier.activity.MainActivity;
import com.solnoto.plant.identifier.onbording.OnboardingFragment;
import com.solnoto.plant.identifier.onbording.OnboardingScreenOneFragment;
import com.solnoto.plant.identifier.onbording.OnboardingScreenTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AdSdkPref;

@RunWith(RobolectricTestRunner.class)
public class OnBordingActivityTest {

    private static Fragment page(OnBordingActivity activity, int position) {
        // A click or setCurrentItem only queues the page change and fragment creation; idling the
        // main looper runs them before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, activity.binding.pager.getCurrentItem());
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // unless getItemId is overridden, so page 2 is "f2"; null if that page was never created.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void nextThroughTheThreePagesEndsInMainActivityWithTheFlagWritten() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes at once, unlike apply, so the activity built next reads "0", which gives
        // the three pages asserted below.
        AdSdkPref.getInstance(context).preferences.edit().putString("native_full_onboarding", "0").commit();
        OnBordingActivity activity = Robolectric.buildActivity(OnBordingActivity.class).setup().get();
        assertEquals(3, activity.binding.pager.getAdapter().getItemCount());

        ((OnboardingFragment) page(activity, 0)).binding.skipText.performClick();
        ((OnboardingScreenOneFragment) page(activity, 1)).binding.skipButton.performClick();
        ((OnboardingScreenTwoFragment) page(activity, 2)).binding.skipButton.performClick();

        // The intent of the first startActivity call not yet read; null would mean no activity was
        // started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The false default makes the check fail if the flag was never written.
        assertTrue(context.getSharedPreferences("default_sp", 0).getBoolean("IS_ONBOARDING_FINISH", false));
    }

    @Test
    public void theFivePageFlowOnlineShowsTheAdPages() {
        // Robolectric gives each test fresh preferences, so the value stored in the other test is
        // absent here.
        OnBordingActivity activity = Robolectric.buildActivity(OnBordingActivity.class).setup().get();
        assertEquals(5, activity.binding.pager.getAdapter().getItemCount());

        ((OnboardingFragment) page(activity, 0)).binding.nextText.performClick();
        TutorialFragment adPage = (TutorialFragment) page(activity, 1);
        assertEquals(View.VISIBLE, adPage.binding.adFrame.getVisibility());
        assertEquals(View.GONE, adPage.binding.content.getVisibility());
        // Jumps to page 3 without smooth scrolling, so no scroll animation has to run before page
        // idles the looper.
        activity.binding.pager.setCurrentItem(3, false);
        TutorialFullScreenFragment fullAdPage = (TutorialFullScreenFragment) page(activity, 3);
        // One child means exactly one view was added into the ad frame.
        assertEquals(1, fullAdPage.binding.adFrame.getChildCount());
        assertEquals(View.GONE, fullAdPage.binding.content.getVisibility());
    }
}
