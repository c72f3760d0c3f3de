// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: one config value, kept as text and
// read as the type the caller asks for, with where it came from (default or static).
package com.google.firebase.remoteconfig;

import java.util.Locale;

public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    /** "true", "1", "yes" or "on" (any case) read as true, anything else as false. */
    public boolean asBoolean() {
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true": case "1": case "yes": case "on":
                return true;
            default:
                return false;
        }
    }

    public long asLong() {
        if (value.isEmpty()) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
        }
        return Long.parseLong(value.trim());
    }

    public int getSource() {
        return source;
    }
}
