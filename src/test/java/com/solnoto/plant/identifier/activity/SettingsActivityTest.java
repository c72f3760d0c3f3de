/*
 * Tests of SettingsActivity rows. Language starts LanguageActivity, flagged as opened from
 * settings. Share sends a text with the app name and store link, and privacy opens the policy URL.
 * Rate opens RatingFeedbackDialog, whose submit writes to the Firestore "feedback" collection or
 * shows a toast when the comment is too short. The click helper clicks a row, idles the main
 * looper, and returns the activity it started or null.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.solnoto.plant.identifier.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.feedback.RatingFeedbackDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void languageOpensLanguageScreenFromSettings() {
        Intent intent = click(R.id.settings_language_row);
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("languageOpenFromSetting", false));
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        Intent intent = click(R.id.settings_share_row);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("Download " + activity.getString(R.string.app_name)
                        + " App From Here https://play.google.com/store/apps/details?id=com.solnoto.plant.identifier",
                intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensThePrivacyPolicyUrl() {
        // A browser entry is registered for a VIEW intent with the policy URL, so a lookup of a
        // handler for that intent finds one.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        Uri url = Uri.parse(activity.getString(R.string.privacy_policy_url));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, url), browser);
        Intent intent = click(R.id.settings_privacy_row);
        assertEquals(url, intent.getData());
    }

    private RatingFeedbackDialog rate(int stars, String comment) {
        click(R.id.settings_rate_row);
        // The dialog is found by its tag after the rate row is clicked, and its views are read
        // from the shown dialog.
        RatingFeedbackDialog dialog = (RatingFeedbackDialog) activity.getSupportFragmentManager().findFragmentByTag("RateUsDialogFragment");
        ((RatingBar) dialog.getDialog().findViewById(R.id.ratingBar)).setRating(stars);
        ((EditText) dialog.getDialog().findViewById(R.id.commentInput)).setText(comment);
        dialog.getDialog().findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private QuerySnapshot feedback() {
        // Task.getResult throws IllegalStateException if the task has not completed, so the query
        // must be done when this is read.
        return FirebaseFirestore.getInstance().collection("feedback").get().getResult();
    }

    @Test
    public void threeStarsAndLongCommentStoreFeedback() {
        RatingFeedbackDialog dialog = rate(3, "The camera could be faster");
        DocumentSnapshot stored = feedback().getDocuments().get(0);
        // The star rating is stored as the string "3", not as a number.
        assertEquals("3", stored.getString("Rate Star"));
        assertEquals("The camera could be faster", stored.getString("Description"));
        assertEquals("Setting Screen", stored.getString("From Screen"));
        // The progress dialog must be dismissed once storing ends.
        assertTrue(!dialog.feedbackHelper.progressDialog.isShowing());
    }

    @Test
    public void shortCommentShowsToastAndStoresNothing() {
        // "too slow" has 8 characters and is rejected, while the 26-character comment in the other
        // test is accepted.
        rate(2, "too slow");
        assertEquals(activity.getString(R.string.comment_too_short), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback().isEmpty());
    }
}
