/*
 * Reports whether the last garbage clean, stored as a millisecond timestamp in the cd_time store,
 * happened recently enough to still be cooling down.
 */
package com.manager.brilliant.cimini.function.clean;

import u5.AppSettings;
import u5.PrefFactory;

import t3.AppLocator;

public abstract class CleanCooldown {
    public static final AppSettings cooldownStore;

    static {
        cooldownStore = PrefFactory.get(AppLocator.getApp()).getStore("cd_time");
    }

    // true within ten minutes of the last garbage clean
    public static final boolean isCleanCoolingDown() {
        // A missing key reads as 0, so with no recorded clean the gap is huge and the result is
        // false.
        return System.currentTimeMillis() - cooldownStore.getLong("cd_time_garbage", 0L) <= 600000;
    }
}
