// Stand-in for Vungle (Liftoff) Ads' VunglePrivacySettings (com.vungle:vungle-ads): keeps the GDPR
// status; nothing is sent.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprStatus;
    private static String gdprMessageVersion;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
        gdprStatus = optIn;
        gdprMessageVersion = messageVersion;
    }
}
