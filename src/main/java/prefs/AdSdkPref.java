/*
 * Wraps a single object behind typed fields. preferences and prefs are set when the object is
 * SharedPreferences, shimmer when it is a ShimmerFrameLayout, and whichever fields do not match
 * stay null.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds one value: either the ad-flag preferences (the remote ad switches that the screens read,
 * written by RemoteConfigFetchListener) or the shimmer of a bound shimmer include.
 */
public class AdSdkPref {
    public static final String FILE = "ad_sdk_pref";
    public final Object value;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final ShimmerFrameLayout shimmer;

    public AdSdkPref(Object value) {
        this.value = value;
        // Both preference fields hold the same object, so callers may read either one.
        this.preferences = value instanceof SharedPreferences ? (SharedPreferences) value : null;
        this.prefs = this.preferences;
        this.shimmer = value instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) value : null;
    }

    public static AdSdkPref getInstance(Context context) {
        // Using the application context ties the private ad_sdk_pref file to the app rather than
        // to one screen. Every call makes a new wrapper, but all of them share that file.
        return new AdSdkPref(context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE));
    }

    /** The shimmer include: its root view is the ShimmerFrameLayout. */
    public static AdSdkPref bind(View view) {
        // A view whose root is not a ShimmerFrameLayout fails here with ClassCastException.
        return new AdSdkPref((ShimmerFrameLayout) view);
    }
}
