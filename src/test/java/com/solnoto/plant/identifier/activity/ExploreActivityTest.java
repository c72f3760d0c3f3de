/*
 * Robolectric tests of ExploreActivity. At start the article list holds four entries, and a
 * category chip narrows it. Tapping an article starts the detail screen, whose heading is the
 * article title. BlogLoader reads the "blogs" Firestore collection into its static blogList. The
 * laidOut helper gives a RecyclerView a size so its view holders exist before the tests click
 * them.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.solnoto.plant.identifier.helper.BlogLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExploreActivityTest {
    /**
     * A RecyclerView binds no view holders until it has been measured and laid out, so without
     * this findViewHolderForAdapterPosition returns null and the click that follows throws
     * NullPointerException.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsEveryArticleAndCategoryChipNarrowsIt() {
        ExploreActivity activity = Robolectric.setupActivity(ExploreActivity.class);
        assertEquals(4, activity.binding.blogsList.getAdapter().getItemCount());
        // Chips: All first, then the categories in reverse order of first appearance.
        RecyclerView chips = laidOut(activity.binding.categoryList);
        // Position 2 is the second category chip after "All", and the assertions show it holds
        // exactly one article, of category "Repotting".
        chips.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(1, activity.binding.blogsList.getAdapter().getItemCount());
        assertEquals("Repotting", activity.visibleArticles.get(0).getCategory());
    }

    @Test
    public void articleTapOpensDetailWithItsTitle() {
        ExploreActivity activity = Robolectric.setupActivity(ExploreActivity.class);
        // Position 0 is the first article, whose title "Watering basics" must reach the detail
        // screen through the started intent.
        laidOut(activity.binding.blogsList).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent the tap started is used to build the detail activity, so the heading comes
        // only from what that intent carries.
        PlantsExploreDataDetailActivity detail = Robolectric.buildActivity(PlantsExploreDataDetailActivity.class, next).setup().get();
        assertEquals("Watering basics", detail.binding.headingText.getText().toString());
    }

    @Test
    public void blogsInFirestoreReachBlogList() {
        Map<String, Object> blog = new HashMap<>();
        blog.put("id", "b1");
        blog.put("category", "Plant Care");
        blog.put("title", "Misting ferns");
        blog.put("content", "<p>Mist in the morning.</p>");
        blog.put("imageURL", "explore/plant_care.png");
        blog.put("minutes", "2");
        // Both documents are stored before loadBlogs is called, so the load sees them.
        FirebaseFirestore.getInstance().collection("blogs").document("b1").set(blog);
        // The copy keeps every field of b1 but changes the id to "b2" and drops "minutes", giving
        // a document with one field missing.
        Map<String, Object> untimed = new HashMap<>(blog);
        untimed.put("id", "b2");
        untimed.remove("minutes");
        FirebaseFirestore.getInstance().collection("blogs").document("b2").set(untimed);
        BlogLoader.loadBlogs();
        // The listener runs on the main Looper as at the start; the blog lacking "minutes" must not stop it.
        shadowOf(Looper.getMainLooper()).idle();
        // b2 comes first in blogList, and its missing "minutes" reads back as the four-character
        // string "null", not a null reference.
        assertEquals("b2", BlogLoader.blogList.get(0).getId());
        assertEquals("null", BlogLoader.blogList.get(0).getMinutes());
        assertEquals("Misting ferns", BlogLoader.blogList.get(1).getTitle());
    }
}
