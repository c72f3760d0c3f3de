/*
 * Tests that SplashTask step 2 loads the native ad for the second language screen into
 * MyApplication.nativeAdState. When the primary unit fails, it falls back to the fallback unit.
 * With all loads failing, the state stays null and the splash still starts LanguageActivity.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import nativeads.NativeAdData;

/** The splash preloads the second language screen's native ad, trying the fallback unit. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    @After
    public void tearDown() {
        // failLoads is static, so it is cleared here to keep later tests from having every load
        // fail.
        MobileAds.failLoads = false;
    }

    @Test
    public void failedPrimaryUnitFallsBackToTheFallbackUnit() {
        MyApplication.adUnitIdNative = "";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Step 2 is run directly and the looper idled, instead of waiting for the splash timer to
        // reach it.
        new SplashTask(activity, 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdData ad = MyApplication.nativeAdState.getValue();
        assertEquals(R.layout.custom_native_ad_layout, ad.layoutId);
        // The loaded ad's headline contains the unit id it came from, so finding the fallback id
        // shows the fallback unit supplied the ad.
        assertTrue(ad.nativeAd.getHeadline().contains(MyApplication.Companion.getAdUnitIdNativeFallback()));
    }

    @Test
    public void withLoadsFailingTheSplashGoesOnWithoutAds() {
        MobileAds.failLoads = true;
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds of looper time let the whole splash sequence run, even with no ad ever
        // arriving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(MyApplication.nativeAdState.getValue());
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
