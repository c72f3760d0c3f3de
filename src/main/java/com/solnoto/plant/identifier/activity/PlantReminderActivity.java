/*
 * Shows one plant's reminder settings: the plant comes from the "plant" Serializable extra, and
 * any stored reminder for it is read through StorePlantList to fill the time and frequency labels.
 * A native ad is loaded only when the "native_plant_reminder_screen" preference equals "2". The
 * four clickable areas each get a ReminderClickListener with a distinct code, and those listeners
 * work against the public fields here.
 */
package com.solnoto.plant.identifier.activity;

import adhelper.AdHelper;
import com.solnoto.plant.identifier.databinding.PlantReminderBinding;
import prefs.AdSdkPref;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;
import com.solnoto.plant.identifier.myApplication.MyApplication;
import com.solnoto.plant.identifier.utills.BaseActivity;

public class PlantReminderActivity extends BaseActivity {
    public PlantReminderBinding binding;

    public boolean reminderSet = false;

    /**
     * Defaults used when no reminder is stored: every 1, week (repeatDate 2 picks the second entry
     * of the frequency list), at 11:00.
     */
    public int repeatDay = 1;
    public int repeatDate = 2;
    public int reminderHour = 11;
    public int reminderMinute = 0;

    public PlantModel plant;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlantReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.instance.logAnalyticsEvent(new Bundle(), "set_reminder_view");
        MyApplication.instance.applyImmersiveStatusBar(this);

        // The preference defaults to "0", so the ad area stays hidden unless it was explicitly set
        // to "2".
        if (AdSdkPref.getInstance(this).preferences
                .getString("native_plant_reminder_screen", "0").equals("2")) {
            FrameLayout nativePlantReminderScreen = binding.nativeContainer;
            ShimmerFrameLayout shimmer = binding.shimmerOnboardingAdConfig.getRoot();
            nativePlantReminderScreen.setVisibility(View.VISIBLE);
            AdHelper.getInstance().loadNativeAd(this, MyApplication.adUnitIdNative, R.layout.custom_native_ad_layout_big_cta_new, (success, nativeAd) -> {
                // On a failed load nothing is populated and the container keeps its visible state.
                if (success) {
                    AdHelper.getInstance().populateNativeAdView(nativeAd, nativePlantReminderScreen, shimmer);
                }
            });
        } else {
            binding.nativeContainer.setVisibility(View.GONE);
            binding.shimmerOnboardingAdConfig.getRoot().setVisibility(View.GONE);
        }

        plant = (PlantModel) getIntent().getSerializableExtra("plant");

        if (plant != null) {
            binding.remPlantName.setText(plant.getPlantName());
            binding.remPlantTxt.setText(plant.getGenus());
            // Only a non-empty path triggers Glide; otherwise the image view keeps its layout
            // content.
            if (!plant.getImageFilePath().isEmpty()) {
                ((RequestBuilder) Glide.with(this)
                        .load(plant.getImageFilePath())
                        .centerCrop())
                        .into(binding.remPlantImg);
            }

            // check reminder
            String plantID = plant.getId();

            // Order matters: repeatDate is 1-based, so 1 = day, 2 = week, 3 = month map to indexes
            // 0..2.
            String[] repeatDateArray = {
                    getResources().getString(R.string.everyDay),
                    getResources().getString(R.string.everyWeek),
                    getResources().getString(R.string.everyMonth)
            };

            StorePlantList spl = new StorePlantList(this);
            // A null result means no reminder was saved, and the defaults above stay in place.
            PlantNotificationModel notif = spl.getNotification(plantID, 0, "reminders");

            if (notif != null) {
                // Zero-pads both parts, e.g. hour 9 and minute 5 become "09:05".
                String time = String.format("%02d:%02d", notif.getReminderHour(), notif.getReminderMinute());
                reminderHour = notif.getReminderHour();
                reminderMinute = notif.getReminderMinute();

                binding.remTimeNum.setText(time);

                repeatDay = notif.getRepeatDay();
                repeatDate = notif.getRepeatDate();
                // Builds text such as "Frequency 2 <every month>" for repeatDay 2 and repeatDate
                // 3; repeatDate must be between 1 and 3 or the array index fails.
                String freqStr = getString(R.string.Frequency) + " " + repeatDay + " " + repeatDateArray[repeatDate - 1];
                binding.remFrequencyNum.setText(freqStr);

            }

        }

        // Codes 0 to 3 select which action the shared listener class performs for back, time,
        // frequency and the reminder button.
        binding.remBack.setOnClickListener(new ReminderClickListener(this, 0));
        binding.remClTime.setOnClickListener(new ReminderClickListener(this, 1));
        binding.remClFrequency.setOnClickListener(new ReminderClickListener(this, 2));
        binding.remReminder.setOnClickListener(new ReminderClickListener(this, 3));


        ViewCompat.setOnApplyWindowInsetsListener(binding.main, new com.google.firebase.concurrent.i(19));

    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenManager.g().l = true;
    }
}
