package com.zenralix.midevex;

import com.tradplus.ads.open.TradPlusSdk;

/**
 * MideVex's TradPlus adapter: the TradPlus SDK version it runs with (TradPlusProvider accepts
 * only the one it was built against).
 */
public final class TradPlusAdapter {
    private TradPlusAdapter() {
    }

    public static String getVersion() {
        return TradPlusSdk.getSdkVersion();
    }
}
