// Stand-in for TradPlus's TradPlusSdk (com.tradplus.ads.open.TradPlusSdk): keeps the app id.
package com.tradplus.ads.open;

import android.content.Context;

public final class TradPlusSdk {
    private static String appId;

    private TradPlusSdk() {
    }

    public static void initSdk(Context context, String id) {
        appId = id;
    }

    public static String getSdkVersion() {
        return "9.5.0.1";
    }
}
