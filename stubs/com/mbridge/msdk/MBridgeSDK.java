// Stand-in for the Mintegral SDK's MBridgeSDK (com.mbridge.msdk.oversea): keeps the consent
// settings; nothing is sent.
package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private final Map<String, Integer> privateInfo = new HashMap<>();
    private int consentStatus = -1;

    public void setUserPrivateInfoType(Context context, String key, int status) {
        privateInfo.put(key, status);
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }
}
