// Stand-in for Vungle's VunglePrivacySettings: remembers the GDPR consent the app passes on.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprOptIn;
    private static String gdprMessageVersion;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
        gdprOptIn = optIn;
        gdprMessageVersion = messageVersion;
    }

    public static String getGDPRStatus() {
        return gdprOptIn == null ? "unknown" : gdprOptIn ? "opted_in" : "opted_out";
    }

    public static String getGDPRMessageVersion() {
        return gdprMessageVersion;
    }
}
