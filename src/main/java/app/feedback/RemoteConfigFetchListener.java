/*
 * Completion listener for the remote config fetch; on success it mirrors every remote value, as a
 * string, into AdSdkPref's preferences in one edit.
 */
package app.feedback;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import java.util.Map;

import prefs.AdSdkPref;

/**
 * Kind 3: when the remote config fetch completes, copies every remote value into the ad-flag
 * preferences that the screens read. A failed fetch leaves the stored flags as they are.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    private final MyApplication application;
    private final int kind;

    public RemoteConfigFetchListener(MyApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            return;
        }
        SharedPreferences.Editor editor = AdSdkPref.getInstance(application).preferences.edit();
        // Values are stored as strings whatever their remote type, so a remote true is read back
        // as "true", which is how SplashActivity compares "start_show". Keys absent from the map
        // are not removed.
        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : application.getRemoteConfig().getAll().entrySet()) {
            editor.putString(entry.getKey(), entry.getValue().asString());
        }
        // apply writes asynchronously, so this listener does not block its thread.
        editor.apply();
    }
}
