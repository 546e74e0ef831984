/*
 * Receives battery updates as a BatteryInfoListener and writes them into the BatteryViewModel's
 * state. Day, week and month series become a BatteryState through the companion's buildHistory.
 * Each is stored in historyCache under key 1, 2 or 3 and pushed to selectedHistory only when
 * selectedIndex holds that same key. Current readings go straight to selectedValue, while
 * temperature records are copied and handed to a coroutine launched on the main dispatcher.
 */
package com.manager.brilliant.cimini.function.battery;

import androidx.lifecycle.ViewModelKt;

import java.util.LinkedList;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.manager.brilliant.cimini.function.battery.info.BatteryInfoListener;

public final class BatteryListUpdater implements BatteryInfoListener {
    public final BatteryViewModel viewModel;
    public BatteryListUpdater(BatteryViewModel batteryViewModel) {
        this.viewModel = batteryViewModel;
    }

    /**
     * Only the view model's double state changes here; unlike the series callbacks, nothing is
     * cached.
     */
    public final void onCurrentChange(double value) {
        this.viewModel.selectedValue.setDoubleValue(value);
    }

    /**
     * The day series is labelled with getSecondsLabels and cached even when another index is
     * selected, so historyCache always holds the latest day chart.
     */
    public final void onDayChange(LinkedList linkedList, double average) {
        com.bumptech.glide.d.j(linkedList, "list");
        BatteryViewModel batteryViewModel = this.viewModel;
        BatteryState batteryChartInfo = BatteryViewModel.Companion.buildHistory(batteryViewModel, linkedList, average, BatteryViewModel.Companion.getSecondsLabels());
        batteryViewModel.historyCache.put(1, batteryChartInfo);
        if (batteryViewModel.selectedIndex.getIntValue() == 1) {
            batteryViewModel.selectedHistory.setValue(batteryChartInfo);
        }
    }

    public final void onMonthChange(LinkedList linkedList, double average) {
        com.bumptech.glide.d.j(linkedList, "list");
        BatteryViewModel batteryViewModel = this.viewModel;
        BatteryState batteryChartInfo = BatteryViewModel.Companion.buildHistory(batteryViewModel, linkedList, average, BatteryViewModel.Companion.getHoursLabels());
        batteryViewModel.historyCache.put(3, batteryChartInfo);
        if (batteryViewModel.selectedIndex.getIntValue() == 3) {
            batteryViewModel.selectedHistory.setValue(batteryChartInfo);
        }
    }

    public final void onTemperatureChange(LinkedList linkedList, double cycle, double health) {
        com.bumptech.glide.d.j(linkedList, "record");
        // Copying gives the coroutine its own list, so later changes the caller makes to the
        // passed record do not reach it.
        LinkedList list = new LinkedList(linkedList);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
        // starts the update in the view model's scope
        BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BatteryInfoViewModel$init$2$onTemperatureChange$1(this.viewModel, list, health, null));
    }

    public final void onWeekChange(LinkedList linkedList, double average) {
        com.bumptech.glide.d.j(linkedList, "list");
        BatteryViewModel batteryViewModel = this.viewModel;
        BatteryState batteryChartInfo = BatteryViewModel.Companion.buildHistory(batteryViewModel, linkedList, average, BatteryViewModel.Companion.getMinutesLabels());
        batteryViewModel.historyCache.put(2, batteryChartInfo);
        if (batteryViewModel.selectedIndex.getIntValue() == 2) {
            batteryViewModel.selectedHistory.setValue(batteryChartInfo);
        }
    }
}
