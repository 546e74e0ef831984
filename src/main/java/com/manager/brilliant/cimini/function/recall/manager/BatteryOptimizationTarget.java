package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route whose destination is the battery optimization screen.
 */
public final class BatteryOptimizationTarget extends ActivityRoute {
    public BatteryOptimizationTarget() {
        super("com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity"); // pending: MMBatteryOptimizationActivity
    }
}
