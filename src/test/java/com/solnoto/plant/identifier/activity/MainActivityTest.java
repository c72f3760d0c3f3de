/*
 * Tests of MainActivity. The first screen is IdentifyFragment with the header hidden, the
 * my-plants item shows MyPlantsFragment with the header visible, and the explore item starts
 * ExploreActivity. Retry shows the offline layout or the content layout, depending on the
 * ConnectivityManager's active network. Back opens an exit dialog whose buttons finish or keep the
 * activity. The start helper grants CAMERA and idles the main looper, so fragment transactions
 * have run before the tests look at fragment_container.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.solnoto.plant.identifier.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import app.feedback.IdentifyFragment;
import app.feedback.MyPlantsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // The permission is granted before the activity is built, so any check made during setup
        // already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Object screen(MainActivity activity) {
        // Returns whichever fragment occupies fragment_container, or null when none does.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void navigationItemsShowTheirScreens() {
        MainActivity activity = start();
        assertTrue(screen(activity) instanceof IdentifyFragment);
        assertEquals(View.GONE, activity.binding.headerLayout.getVisibility());

        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_my_plants);
        // Idling executes the fragment change that the selection committed, so the check below
        // sees the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(activity) instanceof MyPlantsFragment);
        assertEquals(View.VISIBLE, activity.binding.headerLayout.getVisibility());

        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_explore);
        assertEquals(ExploreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Selecting explore starts another activity instead of changing the selection, so my
        // plants stays selected.
        assertEquals(R.id.nav_my_plants, activity.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void retryShowsTheOfflineViewOrTheContentByTheNetwork() {
        MainActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network is what the retry check sees as having no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.binding.retryButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.noInternetLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());

        // Advances the main looper clock by two seconds before the second retry, so anything the
        // first retry posted with up to that delay runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A connected Wi-Fi network makes the next retry hide the offline view and show the
        // content.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.binding.retryButton.performClick();
        assertEquals(View.GONE, activity.binding.noInternetLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    private static DialogFragment backToExitDialog(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its tag; if no fragment holds the tag, getDialog is called on
        // null and throws NullPointerException.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialogFragment");
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void backThenExitLeavesTheApp() {
        MainActivity activity = start();
        backToExitDialog(activity).getDialog().findViewById(R.id.exit_confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backThenCancelStays() {
        MainActivity activity = start();
        DialogFragment dialog = backToExitDialog(activity);
        dialog.getDialog().findViewById(R.id.exit_cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After cancel the dialog may already be dismissed with getDialog returning null, so both
        // a null dialog and one that is not showing pass.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
