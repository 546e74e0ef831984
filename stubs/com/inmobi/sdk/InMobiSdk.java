// Stand-in for the InMobi SDK's InMobiSdk (com.inmobi.monetization:inmobi-ads-kotlin): keeps the
// GDPR consent object; nothing is sent.
package com.inmobi.sdk;

import org.json.JSONObject;

public final class InMobiSdk {
    private static JSONObject gdprConsent;

    private InMobiSdk() {
    }

    public static void updateGDPRConsent(JSONObject consent) {
        gdprConsent = consent;
    }
}
