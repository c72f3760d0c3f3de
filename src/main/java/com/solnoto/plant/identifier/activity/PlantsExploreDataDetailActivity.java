/*
 * Displays one article passed in the "article" Serializable extra: HTML title and body, category,
 * reading minutes and a header image from the app's assets. A native ad appears only when the
 * "native_plants_explore_data_details_screen" preference equals "2". A category-specific analytics
 * event is logged for three known categories. Leaving through onBackPressed increments the
 * application's session counter.
 */
package com.solnoto.plant.identifier.activity;

import adhelper.AdHelper;
import com.solnoto.plant.identifier.databinding.ArticleDetailBinding;
import util.TokenUtils;
import prefs.AdSdkPref;
import androidx.core.text.HtmlCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.model.FertilizerArticle;
import com.solnoto.plant.identifier.myApplication.MyApplication;
import com.solnoto.plant.identifier.utills.BaseActivity;

public class PlantsExploreDataDetailActivity extends BaseActivity {

    public ArticleDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArticleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.instance.applyImmersiveStatusBar(this);

        // With the default "0" both the ad container and its loading shimmer are hidden.
        if (AdSdkPref.getInstance(this).preferences
                .getString("native_plants_explore_data_details_screen", "0").equals("2")) {
            FrameLayout nativePlantsExploreDataDetailsScreen = binding.nativeContainer;
            ShimmerFrameLayout shimmer = binding.loading.getRoot();
            nativePlantsExploreDataDetailsScreen.setVisibility(View.VISIBLE);
            AdHelper.getInstance().loadNativeAd(this, MyApplication.adUnitIdNative, R.layout.custom_native_ad_layout_big_cta, (success, nativeAd) -> {
                if (success) {
                    AdHelper.getInstance().populateNativeAdView(nativeAd, nativePlantsExploreDataDetailsScreen, shimmer);
                }
            });
        } else {
            binding.nativeContainer.setVisibility(View.GONE);
            binding.loading.getRoot().setVisibility(View.GONE);
        }

        // A missing extra leaves all article views at their layout defaults.
        FertilizerArticle article = (FertilizerArticle) getIntent().getSerializableExtra("article");
        if (article != null) {
            // Flag 0 is HtmlCompat's legacy mode, so tags in the stored title and content are
            // rendered rather than shown literally.
            binding.headingText.setText(HtmlCompat.fromHtml(article.getTitle(),0));
            binding.headerText.setText(article.getCategory());
            binding.minText.setText(article.getMinutes());
            String assetPath = "file:///android_asset/" + article.getImageURL();
            try {
                ((RequestBuilder) Glide.with(this)
                        .load(assetPath)
                        .centerCrop())
                        .into(binding.backImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.contentText.setText(HtmlCompat.fromHtml(article.getContent(),0));


            String cat = article.getCategory();
            // Matching is exact and case-sensitive; any other category logs no detail event.
            if ("Plant Care".equals(cat)) {
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "explore_care_detail");
                TokenUtils.logInfo("EVENT => explore_care_detail");
            } else if ("Repotting".equals(cat)) {
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "explore_repot_detail");
                TokenUtils.logInfo("EVENT => explore_repot_detail");
            } else if ("Fertilizing".equals(cat)) {
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "explore_fer_detail");
                TokenUtils.logInfo("EVENT => explore_fer_detail");
            }
        }

        binding.backIcon.setOnClickListener(v -> {
            finish();
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.main, new com.google.firebase.concurrent.i(20));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenManager.g().l = true;
    }

    @Override
    public final void onBackPressed() {
        // Only the system back route increments the counter; the on-screen back icon finishes
        // without touching it.
        MyApplication.sessionCount++;
        finish();
    }
}
