/*
 * Tests of SplashActivity started as from the launcher. It asks for consent, runs its timed steps,
 * and within six seconds of main-looper time starts LanguageActivity on a first start or
 * MainActivity on a later one. A failed consent update or a non-numeric "inter_all_count" does not
 * stop it. The start helper returns the class name of the screen the splash started.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import prefs.AdSdkPref;
import prefs.InterstitialAdManager;

/** A start from the launcher: the splash asks for consent, runs its timed steps and opens the first screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void tearDown() {
        // failConsentUpdate is static, so it is reset here to keep later tests on a normal consent
        // update.
        UserMessagingPlatform.failConsentUpdate = false;
    }

    private static String start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartOpensTheLanguageScreen() {
        assertEquals(LanguageActivity.class.getName(), start());
    }

    @Test
    public void laterStartOpensTheMainScreen() {
        // Calling show and setting "start_show" to "false" together make the splash take the
        // later-start path, as the MainActivity assertion shows.
        InterstitialAdManager.getInstance(RuntimeEnvironment.getApplication()).show();
        AdSdkPref.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putString("start_show", "false").commit();
        assertEquals(MainActivity.class.getName(), start());
    }

    @Test
    public void failedConsentUpdateStillContinuesTheSplash() {
        UserMessagingPlatform.failConsentUpdate = true;
        assertEquals(LanguageActivity.class.getName(), start());
    }

    @Test
    public void nonNumericInterAllCountDoesNotStopTheSplash() {
        // "x" cannot be parsed as a number, and the splash must still reach the language screen.
        AdSdkPref.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putString("inter_all_count", "x").commit();
        assertEquals(LanguageActivity.class.getName(), start());
    }
}
