// Stand-in for Vungle's VunglePrivacySettings: takes the GDPR consent the app passes on (no ads here to use it).
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
    }
}
