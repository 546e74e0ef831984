package com.adjust.sdk;

import java.util.Map;

/**
 * Stand-in for the Adjust SDK's Util (com.adjust.sdk:adjust-android 4.x): recognises the
 * uninstall-detection push that Adjust sends (data key "adjust_purpose" = "uninstall detection").
 */
public final class Util {
    private Util() {
    }

    public static boolean isAdjustUninstallDetectionPayload(Map<String, String> payload) {
        return payload != null && "uninstall detection".equals(payload.get("adjust_purpose"));
    }
}
