/*
 * Tests of ads around PlantsMainActivity, IdentifyFragment and ExploreActivity. They use the
 * failLoads flag on MobileAds and the getEvents list on FirebaseAnalytics. Flags in the
 * "ad_sdk_pref" preferences select which native slot and interstitial are used. An interstitial
 * counts as shown when a paid_ad_impression event with ad_format INTERSTITIAL is logged. Each
 * interstitial test also checks that the next screen starts exactly once, after the ad. tearDown
 * resets static state that would otherwise carry into later tests.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.feedback.IdentifyFragment;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import adhelper.InterstitialAdHolder;

/** Ads on the plant result: its native slot, the interstitial before it and on the way home, and before an article. */
@RunWith(RobolectricTestRunner.class)
public class PlantResultAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // failLoads and adConfig are static, so they keep their values across tests in this class
        // unless reset here.
        MobileAds.failLoads = false;
        MyApplication.adConfig = null;
    }

    private PlantsMainActivity openResult(String nativeFlag, String interFlag) {
        // commit writes at once, so the activity built next reads these flags; the tests pass "2"
        // or "0" for the native flag and "true" or "false" for the interstitial flag.
        app.getSharedPreferences("ad_sdk_pref", 0).edit()
                .putString("plants_main_activity_native", nativeFlag).putString("inter_detail_show", interFlag).commit();
        PlantModel plant = new PlantModel("7", "/img.jpg", "Monstera", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        // The plant comes from IdentifyFragment, and in that case back leads to MainActivity, as
        // the back tests assert.
        Intent intent = new Intent(app, PlantsMainActivity.class).putExtra("plant", plant).putExtra("isFrom", "IdentifyFragment");
        PlantsMainActivity activity = Robolectric.buildActivity(PlantsMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Counts only interstitial impressions, so one shown interstitial gives 1 and a native
     * impression adds nothing.
     */
    private int paidInterstitials() {
        int n = 0;
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(app).getEvents()) {
            if (e.name.equals("paid_ad_impression") && "INTERSTITIAL".equals(e.params.getString("ad_format"))) n++;
        }
        return n;
    }

    @Test
    public void nativeSlotShowsTheLoadedAd() {
        PlantsMainActivity activity = openResult("2", "false");
        TextView headline = activity.binding.nativeAdContainer.findViewById(R.id.ad_headline);
        // The loaded native ad's headline contains the native unit id, which shows the slot holds
        // that ad.
        assertTrue(headline.getText().toString().contains(MyApplication.adUnitIdNative));
    }

    @Test
    public void backShowsInterstitialThenOpensHomeOnce() {
        // An interstitial holder is placed in adConfig before the screen opens, so back has one to
        // show.
        MyApplication.adConfig = new InterstitialAdHolder(1);
        PlantsMainActivity activity = openResult("0", "true");
        activity.onBackPressed();
        // Two seconds of looper time let the ad show and the navigation that follows it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, paidInterstitials());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second null start shows home was opened exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void identifiedPlantShowsInterstitialThenOpensTheResultOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        IdentifyFragment fragment = (IdentifyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment gets a plant model before adshandle runs, so the result screen it opens has
        // a plant to carry.
        fragment.plant = new PlantModel();
        fragment.adshandle(fragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, paidInterstitials());
        assertEquals(PlantsMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void articleTapShowsInterstitialThenOpensTheArticleOnce() {
        app.getSharedPreferences("ad_sdk_pref", 0).edit().putString("inter_all", "1").putString("inter_explore_show", "true").commit();
        ((MyApplication) app).loadInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MyApplication.adConfig);
        // sessionCount is set before the explore screen opens; with it at 1 the article tap shows
        // the interstitial.
        MyApplication.sessionCount = 1;
        ExploreActivity activity = Robolectric.buildActivity(ExploreActivity.class).setup().get();
        activity.binding.blogsList.measure(0, 0);
        // A tall layout makes the first row a child of the list, so getChildAt(0) can be clicked.
        activity.binding.blogsList.layout(0, 0, 1000, 4000);
        activity.binding.blogsList.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, paidInterstitials());
        assertEquals(PlantsExploreDataDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withLoadsFailingTheSlotHidesAndBackStillGoesHome() {
        MobileAds.failLoads = true;
        MyApplication.adConfig = new InterstitialAdHolder(1);
        PlantsMainActivity activity = openResult("2", "true");
        // With loads failing, the native slot is hidden and no interstitial is logged, yet back
        // still starts MainActivity once.
        assertEquals(View.GONE, activity.binding.nativeAdContainer.getVisibility());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, paidInterstitials());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
