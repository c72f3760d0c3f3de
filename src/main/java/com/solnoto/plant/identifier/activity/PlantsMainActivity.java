/*
 * Shows the details of one plant passed in by the launching intent, and offers to add it to the
 * user's plants and act on a watering reminder. onCreate reads ad settings, the intent extras and
 * the saved "my_plants" list, then fills the binding's views and wires the click listeners. Back
 * presses set nextAction and either open the next screen directly or show an interstitial first;
 * openNextScreen then acts on nextAction. The activity registers with EventBus between onStart and
 * onDestroy so that "reminderPlant" messages can redraw the reminder row through
 * refreshReminderInfo.
 */
package com.solnoto.plant.identifier.activity;

import app.ads.AdManager;
import app.ads.NativeAdCallback;
import app.ads.ScreenAdCallback;
import app.feedback.TouchListener;
import prefs.AdSdkPref;
import adhelper.AdHelper;
import util.TokenUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.databinding.ActivityPlantsMainBinding;
import com.solnoto.plant.identifier.helper.HapticFeedback;
import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.MessageEventModel;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;
import com.solnoto.plant.identifier.myApplication.MyApplication;
import com.solnoto.plant.identifier.utills.BaseActivity;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantsMainActivity extends BaseActivity {
    // ---------------------------
    // Navigation actions
    // ---------------------------
    public static final int ACTION_NONE = 0;
    /**
     * Codes read by openNextScreen: ACTION_OPEN_REMINDER opens the reminder editor for this plant,
     * ACTION_OPEN_HOME returns to MainActivity, and ACTION_NONE or any other value makes it do
     * nothing.
     */
    public static final int ACTION_OPEN_REMINDER = 101;
    public static final int ACTION_OPEN_HOME = 102;

    public ActivityPlantsMainBinding binding;
    public PlantModel plant;
    /**
     * Shared between onBackPressed and openNextScreen; it must be set before openNextScreen runs,
     * whether that call is direct or comes after an interstitial.
     */
    public int nextAction = ACTION_NONE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlantsMainBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        MyApplication.instance.applyImmersiveStatusBar(this);

        // ---------- Ads ----------
        AdSdkPref adSdkPref = AdSdkPref.getInstance(this);
        // The value is stored as a string, and only the exact value "2" turns the native ad on; a
        // missing key falls back to "0", which hides both the ad and its shimmer.
        String plantMainActivityNative = ((SharedPreferences) adSdkPref.preferences)
                .getString("plants_main_activity_native", "0");

        if (plantMainActivityNative.equals("2")) {
            FrameLayout adContainer = binding.nativeAdContainer;
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) binding.includeShimmer.shimmerContainer;
            adContainer.setVisibility(View.VISIBLE);
            // The shimmer container goes to the callback together with the ad container, so the
            // placeholder and the loaded ad are handled in one place.
            AdHelper.getInstance().loadNativeAd(
                    this,
                    MyApplication.adUnitIdNative,
                    R.layout.ad_unified_big,
                    new NativeAdCallback(this, adContainer, shimmerContainer, 3)
            );

        } else {
            // Both views are hidden so that no empty ad space or idle shimmer remains on screen.
            binding.nativeAdContainer.setVisibility(View.GONE);
            binding.includeShimmer.shimmerContainer.setVisibility(View.GONE);
        }

        // ---------- Intent ----------
        Intent intent = getIntent();
        // The plant extra may be absent; every step that reads plant below is guarded by the null
        // check, so the screen still opens with only its static layout.
        plant = (PlantModel) intent.getSerializableExtra("plant");
        boolean myPlant = intent.getBooleanExtra("my_plant", false);
        // isFrom picks the analytics event below; any value other than the two fragment names logs
        // nothing here.
        String isFrom = intent.getStringExtra("isFrom");

        // ---------- Analytics ----------
        if (isFrom.equalsIgnoreCase("IdentifyFragment")) {
            MyApplication.instance.logAnalyticsEvent(new Bundle(), "result_view");
            TokenUtils.logInfo("EVENT => result_view");
        } else if (isFrom.equalsIgnoreCase("MyPlantsFragment")) {
            MyApplication.instance.logAnalyticsEvent(new Bundle(), "plant_detail_view");
            TokenUtils.logInfo("EVENT => plant_detail_view");
        }

        // ---------- Disable MyPlant if already added ----------
        if (plant != null) {
            // Ids are compared with equals against every saved plant; the first match turns the
            // add button into a disabled "my plant" label, and break stops the scan because one
            // match is enough.
            for (PlantModel model : new StorePlantList(PlantsMainActivity.this).getPlants("my_plants")) {
                if (model.getId().equals(plant.getId())) {
                    binding.addPlantButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.green_light2));
                    binding.addPlantButton.setTextColor(getColor(R.color.cpb_green));
                    binding.addPlantButton.setText(getString(R.string.myPlant));
                    binding.addPlantButton.setEnabled(false);
                    break;
                }
            }

            // The reminder row is filled here on open and filled again later through
            // onMessageEvent when reminders change.
            refreshReminderInfo();

            // my_plant switches the screen between the saved-plant view, which shows the my-plant
            // row and hides the add button, and the identification-result view, which does the
            // reverse; each also gets its own title and analytics event.
            if (myPlant) {
                binding.myPlantText.setVisibility(View.VISIBLE);
                binding.myPlantLayout.setVisibility(View.VISIBLE);
                binding.addPlantButton.setVisibility(View.GONE);
                binding.titleText.setText(getString(R.string.plantinfo));
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "my_plants_view");
                Log.i("EVENT =>", "my_plants_view");

            } else {
                binding.myPlantText.setVisibility(View.GONE);
                binding.myPlantLayout.setVisibility(View.GONE);
                binding.addPlantButton.setVisibility(View.VISIBLE);
                binding.titleText.setText(getString(R.string.identityInfo));
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "identity_view");
            }

            // ---------- Bind plant data ----------
            binding.plantNameText.setText(plant.getPlantName());
            binding.commonNamesText.setText(plant.getCommonNames());
            // The image is loaded only when a path is set; with an empty path, plantImage keeps
            // whatever the layout gives it.
            if (!plant.getImageFilePath().isEmpty()) {
                Glide.with(this)
                        .load(plant.getImageFilePath())
                        .into(binding.plantImage);
            }

            binding.plantNameText.setText(plant.getPlantName());
            binding.commonNamesText.setText(plant.getCommonNames());
            if (!plant.getImageFilePath().isEmpty()) {
                Glide.with(this)
                        .load(plant.getImageFilePath())
                        .into(binding.plantImage);
            }

            // Each field is copied straight from the model with no formatting, so the text shown
            // is exactly the stored string.
            binding.descriptionText.setText(plant.getDescription());
            binding.careInstructionsText.setText(plant.getCareInstructions());
            binding.scientificNameText.setText(plant.getScientificName());
            binding.familyText.setText(plant.getFamily());
            binding.genusText.setText(plant.getGenus());
            binding.poisonousText.setText(plant.getIsPoisonousForHuman());
            binding.petSafeText.setText(plant.getIsPetSafe());
            binding.waterNeedText.setText(plant.getWaterNeed());
            binding.lightNeedText.setText(plant.getLightNeed());
            binding.soilTypeText.setText(plant.getSoilType());
            binding.temperatureText.setText(plant.getTemperature());
            binding.humidityText.setText(plant.getHumidity());
            binding.pestsText.setText(plant.getPests());
            binding.fertilizingText.setText(plant.getFertilizing());
            binding.propagationText.setText(plant.getPropagation());
        }

        // ---------- Click Listeners ----------
        binding.backButton.setOnClickListener(new PlantsClickListener(this, 0));
        binding.addPlantButton.setOnClickListener(new PlantsClickListener(this, 1));
        binding.myPlantLayout.setOnClickListener(new PlantsClickListener(this, 2));
        binding.reminderTodayButton.setOnClickListener(new PlantsClickListener(this, 3));
        binding.addPlantButton.setOnTouchListener(new TouchListener(4));

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new com.google.firebase.concurrent.i(21));
    }

    // ---------------------------
    // Navigation handler
    // ---------------------------
    public final void openNextScreen() {
        // The reminder editor is opened on top of this screen with type 0, so this activity stays
        // on the back stack.
        if (nextAction == ACTION_OPEN_REMINDER) {
            HapticFeedback.onAction(this);
            Intent intent = new Intent(this, PlantReminderActivity.class);
            intent.putExtra("plant", plant);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (nextAction == ACTION_OPEN_HOME) {
            // finish() removes this screen once home starts, so pressing back on home does not
            // return here.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        MyApplication.isSplashShown = true;
        nextAction = ACTION_OPEN_HOME;

        AdSdkPref adSdkPref = AdSdkPref.getInstance(this);
        // The flag is compared as the string "true"; any other value, including a missing key,
        // skips the interstitial.
        String interDetailShow = ((SharedPreferences) adSdkPref.preferences).getString("inter_detail_show", "false");

        if (interDetailShow.equals("true")) {
            // If no ad configuration has been loaded, the ad step is skipped and navigation
            // happens at once.
            if (MyApplication.adConfig != null) {
                TokenUtils.logError("CLICK_COUNT" + AdManager.getInstance().loadAttempts);
                AdHelper.getInstance().showInterstitial(
                        this,
                        MyApplication.adjustToken,
                        new ScreenAdCallback(this, 4)
                );
            } else {
                openNextScreen();
            }
        } else {
            openNextScreen();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if an already registered subscriber registers again, and onStart can run
        // many times before onDestroy unregisters, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The unregister pairs with the registration in onStart, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenManager.g().l = true;
    }

    /**
     * MAIN delivery runs the handler on the UI thread even when the event is posted from another
     * thread, which is required for the view changes made in refreshReminderInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEventModel) {
        if (messageEventModel != null) {
            // Only "reminderPlant" is handled; any other message is ignored.
            switch (messageEventModel.message) {
                case "reminderPlant":
                    refreshReminderInfo();
                    break;
            }
        }
    }

    /**
     * Looks up the saved reminder for this plant's id under the "reminders" key and shows either
     * its repeat text or, when it is due today, the reminder-today button.
     */
    public final void refreshReminderInfo() {
        if (plant != null) {
            PlantNotificationModel plantNotificationModel = new StorePlantList(PlantsMainActivity.this).getNotification(
                    plant.getId(), 0, "reminders");
            // With no saved reminder, the row keeps its layout defaults.
            if (plantNotificationModel != null) {
                // getRepeatDate() must be 1 to 3, since it indexes a three-entry label array; for
                // example, 2 selects the everyWeek string. Any other value throws
                // ArrayIndexOutOfBoundsException.
                binding.reminderText.setText(getString(R.string.wateringEvery) + " " + plantNotificationModel.getRepeatDay() + " " + new String[]{
                        getString(R.string.everyDay),
                        getString(R.string.everyWeek),
                        getString(R.string.everyMonth)
                }[plantNotificationModel.getRepeatDate() - 1]);
                // The earliest timestamp decides what is shown: with a list of tomorrow's and
                // today's times, Collections.min picks today's, isToday is true, and the button
                // appears. An empty list leaves visibility as it was.
                List<Long> millis = plantNotificationModel.getMilisList();
                if (!millis.isEmpty()) {
                    long smallest = Collections.min(millis);
                    int index = millis.indexOf(smallest);
                    long mills = millis.get(index);
                    boolean isToday = DateUtils.isToday(mills);
                    if (isToday) {
                        binding.reminderTodayButton.setVisibility(View.VISIBLE);
                        // INVISIBLE instead of GONE keeps the text and icon space reserved, so the
                        // row's layout does not shift when the button and the text swap.
                        binding.reminderText.setVisibility(View.INVISIBLE);
                        binding.reminderIcon.setVisibility(View.INVISIBLE);
                    } else {
                        binding.reminderTodayButton.setVisibility(View.INVISIBLE);
                        binding.reminderText.setVisibility(View.VISIBLE);
                        binding.reminderIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
