// Stand-in for TradPlus's TPAdInfo (com.tradplus.ads.base.bean.TPAdInfo): the served ad's unit.
package com.tradplus.ads.open;

public final class TPAdInfo {
    public final String tpAdUnitId;

    public TPAdInfo(String tpAdUnitId) {
        this.tpAdUnitId = tpAdUnitId;
    }
}
