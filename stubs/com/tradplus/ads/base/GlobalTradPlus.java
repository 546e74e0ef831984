// Stand-in for TradPlus's GlobalTradPlus (com.tradplus.ads.base.GlobalTradPlus): the activity the
// SDK shows its ads on.
package com.tradplus.ads.base;

import android.app.Activity;

public final class GlobalTradPlus {
    private static final GlobalTradPlus instance = new GlobalTradPlus();
    public Activity activity;

    public static GlobalTradPlus getInstance() {
        return instance;
    }

    public void refreshContext(Activity activity) {
        this.activity = activity;
    }
}
