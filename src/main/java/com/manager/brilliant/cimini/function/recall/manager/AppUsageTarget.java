/*
 * Route target that hands the MMAppUsageActivity class to the ActivityRoute constructor.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity;

public final class AppUsageTarget extends ActivityRoute {
    public AppUsageTarget() {
        super(MMAppUsageActivity.class);
    }
}
