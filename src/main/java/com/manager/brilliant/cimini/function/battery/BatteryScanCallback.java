/*
 * Only stores the BatteryViewModel given at construction; it defines no methods.
 */
package com.manager.brilliant.cimini.function.battery;

public final class BatteryScanCallback {
    public final BatteryViewModel viewModel;
    public BatteryScanCallback(BatteryViewModel batteryViewModel) {
        this.viewModel = batteryViewModel;
    }
}
