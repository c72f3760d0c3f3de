// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder: the settings the app
// builds with a minimum fetch interval (there is no fetch here to pace).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // A negative interval passes here; the SDK throws IllegalArgumentException.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
