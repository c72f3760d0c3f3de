/*
 * Robolectric tests of the identify flow in MainActivity's IdentifyFragment, run against a local
 * IdentifyServer that serves files under stubs/server. Each test starts its own server and points
 * the app at it through the identify.server system property; the catalog test also sets
 * cameraview.image to monstera.jpg. captureAndDetect drives capture, preview and detect, then
 * polls until the loading dialog closes. Each test then checks the outcome: the result screen and
 * stored plant, a toast with no navigation, or the gallery preview.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.activity.MainActivity;
import com.solnoto.plant.identifier.activity.PlantsMainActivity;
import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.PlantModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.IdentifyServer;

@RunWith(RobolectricTestRunner.class)
public class IdentifyFragmentTest {
    private IdentifyServer server;
    private MainActivity activity;
    private IdentifyFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port, and url() reports the port chosen, so tests
        // never clash on a fixed one.
        server = IdentifyServer.start(0, new File("stubs/server"));
        System.setProperty("identify.server", server.url());
        // Camera permission is granted before the activity is built, so the fragment starts with
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ANDROID_ID is set after setup, so only reads made after this line see device-1.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Idling runs the pending fragment transactions, so fragment_container holds the
        // IdentifyFragment the cast expects.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (IdentifyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so the server is stopped and both properties cleared
        // to keep one test's URL and photo out of the next.
        server.stop();
        System.clearProperty("identify.server");
        System.clearProperty("cameraview.image");
    }

    /**
     * Polls up to 200 times, each with 50 ms of real sleep and 50 ms of looper time, so about ten
     * seconds at most. On timeout it returns quietly and the next assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // The real sleep lets background network threads progress; idling the looper then
            // delivers the results they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void captureAndDetect() throws InterruptedException {
        fragment.binding.captureButton.performClick();
        // Idle so the capture result reaches the fragment before the preview is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.binding.previewLayout.getVisibility());
        fragment.binding.detectText.performClick();
        // The dialog has to be showing right after the click, which shows that detection started
        // during the click itself.
        assertTrue(fragment.loadingDialog.isShowing());
        waitFor(() -> !fragment.loadingDialog.isShowing());
        // A final idle flushes work posted in the same pass that closed the dialog, such as a
        // toast or a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void catalogPhotoIsIdentifiedAndOpensTheResult() throws Exception {
        // Set before capture so the captured image is monstera.jpg, which the server's catalog
        // matches.
        System.setProperty("cameraview.image", "stubs/server/monstera.jpg");
        captureAndDetect();
        // The result screen may start after the dialog closes, so it is polled for separately.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlantsMainActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is built from the app's own intent unchanged, so that intent's extras
        // alone have to carry the plant.
        PlantsMainActivity screen = Robolectric.buildActivity(PlantsMainActivity.class, result).setup().get();
        assertEquals("Monstera deliciosa", screen.binding.plantNameText.getText().toString());
        // Each test runs on a fresh Robolectric application, so index 0 of identified_plants is
        // the plant this detection stored.
        PlantModel stored = (PlantModel) new StorePlantList(activity).getPlants("identified_plants").get(0);
        assertEquals("plant-0001", stored.getId());
        // A non-empty file at the stored path shows the photo was written to storage, not only
        // referenced.
        assertTrue(new File(stored.getImageFilePath()).length() > 0);
    }

    @Test
    public void unknownPhotoShowsNotIdentifiedAndStays() throws Exception {
        // No photo property is set here, and the test expects the not-identified outcome.
        captureAndDetect();
        assertEquals("No Plant is Identified Fully Please check your image.", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Detect has to be enabled again after a failure so the user can retry.
        assertTrue(fragment.binding.detectText.isEnabled());
    }

    @Test
    public void galleryPickShowsThePreview() throws Exception {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked content URI returns the bytes of monstera.jpg, so the copy step reads real
        // image data.
        shadowOf(activity.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream(Files.readAllBytes(new File("stubs/server/monstera.jpg").toPath())));
        fragment.binding.galleryButton.performClick();
        // The gallery button is expected to start an activity for result; the request's own intent
        // is passed back so the result matches it.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_OK with the picked URI as data stands for a completed pick.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();

        // The preview layout and the image both have to be visible, and the copy toast shown, once
        // the pick is handled.
        assertEquals(View.VISIBLE, fragment.binding.previewLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.previewImage.getVisibility());
        assertEquals("Image copied from gallery", ShadowToast.getTextOfLatestToast());
    }
}
