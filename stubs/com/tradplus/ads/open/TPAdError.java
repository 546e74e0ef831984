// Stand-in for TradPlus's TPAdError (com.tradplus.ads.base.common.TPAdError).
package com.tradplus.ads.open;

public final class TPAdError {
    public int getErrorCode() {
        return 12;
    }

    public String getErrorMsg() {
        return "No fill";
    }
}
