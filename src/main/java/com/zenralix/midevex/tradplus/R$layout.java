package com.zenralix.midevex.tradplus;

import com.manager.brilliant.cimini.R;

/**
 * The layouts of MideVex's TradPlus adapter, as its code names them (the adapter's resources are
 * built into the app's own).
 */
public final class R$layout {
    public static final int tp_native_ad_list_item = R.layout.tp_native_ad_list_item;

    private R$layout() {
    }
}
