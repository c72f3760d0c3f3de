/*
 * A Callable that applies the settings it was given to the remote config it was given and returns
 * null. setConfigSettingsAsync only starts the update and returns a Task that call does not wait
 * on, so the settings may not be in effect yet when call returns.
 */
package remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/** Applies the remote config settings (kind 5) when run. */
public final class RemoteConfigTask implements Callable<Void> {
    private final int kind;
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public RemoteConfigTask(int kind, FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettingsAsync(settings);
        return null;
    }
}
