/*
 * Route target that passes MMBatteryOptimizationActivity.class up to ActivityRoute, so this route
 * always names that activity.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity;

public final class BatteryOptimizationTarget extends ActivityRoute {
    public BatteryOptimizationTarget() {
        super(MMBatteryOptimizationActivity.class);
    }
}
