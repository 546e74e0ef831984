// Stand-in for AppLovin MAX's AppLovinPrivacySettings (com.applovin:applovin-sdk): keeps the
// consent flag; nothing is sent.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
