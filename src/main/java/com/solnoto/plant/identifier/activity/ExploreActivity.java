/*
 * Shows a scrollable list of articles read from the bundled explore.json asset, with a horizontal
 * category strip above it that filters the list. onCreate parses the asset into allArticles,
 * copies each article into a BlogModel held in the static BlogLoader.blogList, logs the view event
 * and builds the category and article adapters. filterArticles then refills visibleArticles, which
 * the article adapter shares by reference. The adapter must exist before the first filterArticles
 * call. openArticleDetail passes selectedArticle on to PlantsExploreDataDetailActivity.
 */
package com.solnoto.plant.identifier.activity;

import app.language.picker.ArticleAdapter;
import app.language.picker.LanguageAdapter;
import app.ads.AdManager;
import com.solnoto.plant.identifier.databinding.ActivityExploreBinding;
import util.TokenUtils;
import app.feedback.SwitchObserver;
import com.solnoto.plant.identifier.helper.BlogLoader;
import com.solnoto.plant.identifier.helper.CallbackTarget;
import com.solnoto.plant.identifier.helper.HapticFeedback;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.gson.Gson;
import com.solnoto.plant.identifier.model.BlogModel;
import com.solnoto.plant.identifier.model.FertilizerArticle;
import com.solnoto.plant.identifier.myApplication.MyApplication;
import com.solnoto.plant.identifier.utills.BaseActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExploreActivity extends BaseActivity {

    /**
     * Filter position that means "show everything": category text is ignored when this index is
     * passed to filterArticles.
     */
    public static final int DEFAULT_INDEX = 0;

    public ArticleAdapter articleAdapter;
    public ActivityExploreBinding binding;
    // Article lists
    public final ArrayList<FertilizerArticle> allArticles = new ArrayList<>();
    /**
     * Articles currently shown; filterArticles hands this same list object to the adapter, so
     * clearing it also empties what the adapter reads.
     */
    public final ArrayList<FertilizerArticle> visibleArticles = new ArrayList<>();
    public FertilizerArticle selectedArticle = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExploreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Load JSON from assets
        ArrayList<FertilizerArticle> articles;
        // Any failure while opening or parsing the asset leaves the screen with an empty article
        // list rather than crashing onCreate.
        try (InputStream inputStream = getAssets().open("explore.json");
             InputStreamReader reader = new InputStreamReader(inputStream)) {
            // The TypeToken-style subclass keeps the generic element type, so Gson builds
            // FertilizerArticle objects instead of untyped maps.
            Type listType = new FertilizerArticleListType().getType();
            articles = new Gson().fromJson(reader, listType);
        } catch (Exception e) {
            e.printStackTrace();
            articles = new ArrayList<>();
        }
        allArticles.addAll(articles);

        ArrayList<BlogModel> blogArrayList = new ArrayList<>();
        for (FertilizerArticle article : allArticles) {
            // Each article becomes a BlogModel with the boolean flag set to false; the other
            // fields are copied straight from the article.
            blogArrayList.add(new BlogModel(
                    article.getId(),
                    false,
                    article.getCategory(),
                    article.getImageURL(),
                    article.getTitle(),
                    article.getContent(),
                    article.getMinutes()
            ));
        }
        // Static shared state: replaces any list left by an earlier visit, and is filled before
        // the category step below runs.
        BlogLoader.blogList = blogArrayList;
        MyApplication.instance.logAnalyticsEvent(new Bundle(), "explore_view");
        TokenUtils.logInfo("EVENT => explore_view");
        MyApplication.instance.applyImmersiveStatusBar(this);

        // Observe the native ad state
        MyApplication.nativeStateExplore.observe(this, new SwitchObserver(this, 1));

        // Setup category filter
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryList.setHasFixedSize(true);
        binding.categoryList.setNestedScrollingEnabled(false);

        // Categories are only looked up when at least one article was loaded; otherwise the strip
        // stays without an adapter and only an error is logged.
        if (!allArticles.isEmpty()) {
            BlogModel helper = new BlogModel();
            List categoryList = helper.getBlogCategories();

            TokenUtils.logInfo("ExploreActivity => Categories found: " + categoryList.size());

            if (!categoryList.isEmpty()) {
                LanguageAdapter adapter=new LanguageAdapter(this, categoryList, new CallbackTarget(this, 2));
                binding.categoryList.setAdapter(adapter);
            } else {
                TokenUtils.logError("ExploreActivity => No categories found to display.");
            }
        } else {
            TokenUtils.logError("ExploreActivity => FertilizerArticleArrayList is empty.");
        }

        // Setup article list
        ArrayList<FertilizerArticle> articleArrayList=new ArrayList<>();
        for (FertilizerArticle f : allArticles) {
            FertilizerArticle wfs = f;
            articleArrayList.add(wfs);
        }
        binding.blogsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.blogsList.setHasFixedSize(false);
        binding.blogsList.setNestedScrollingEnabled(false);
        // Starts with an empty list; the real contents arrive through
        // filterArticles(DEFAULT_INDEX, "") further down, which must run after this assignment
        // because it writes to articleAdapter.
        articleAdapter = new ArticleAdapter(new ArrayList<>(), new CallbackTarget(this, 2));

        binding.blogsList.setAdapter(articleAdapter);

        // Back button
        binding.backIcon.setOnClickListener(v -> {
            finish();
        });

        // Filter default
        filterArticles(DEFAULT_INDEX, "");
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, new com.google.firebase.concurrent.i(17));
    }

    // Filter logic
    public final void filterArticles(int position, String category) {
        visibleArticles.clear();
        HapticFeedback.onAction(this);
        if (position == DEFAULT_INDEX) {
            visibleArticles.addAll(allArticles);
        } else {
            for (FertilizerArticle a : allArticles) {
                if (a.getCategory().equals(category)) {
                    visibleArticles.add(a);
                }
            }
        }
        // Assigns the list itself, not a copy, then a full refresh redraws every row.
        articleAdapter.articles = visibleArticles;
        articleAdapter.notifyDataSetChanged();
    }

    public final void openArticleDetail() {
        Intent intent = new Intent(ExploreActivity.this, PlantsExploreDataDetailActivity.class);
        // Sends whatever selectedArticle currently holds; if it is still null the detail screen
        // receives no article and leaves its text unset.
        intent.putExtra("article", selectedArticle);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenManager.g().l = true;
    }

    @Override
    public final void handleBackPressed() {
        // Bumps the shared counter before closing.
        AdManager.getInstance().loadAttempts++;
        finish();
    }
}
