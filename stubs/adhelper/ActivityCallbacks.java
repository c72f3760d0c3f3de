// Stand-in for the ad library's lifecycle callbacks that tell Adjust when the app resumes and pauses.
package adhelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
