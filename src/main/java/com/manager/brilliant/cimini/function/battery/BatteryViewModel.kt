/*
 * Holds the Compose state for the battery history charts: a per-index cache of BatteryState
 * series, the selected series and index, and the temperature series. select swaps the selected
 * series from the cache, falling back to an empty one. buildHistory wraps a list of readings with
 * the positions of its highest and lowest values, and formatTemperature renders a Celsius value in
 * the unit the user chose. Some properties are second names for the same state object, so a write
 * through either one is seen through both.
 */
package com.manager.brilliant.cimini.function.battery

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.manager.brilliant.cimini.function.battery.info.BatteryInfo
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType

import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings
import t3.AppLocator

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedList


class BatteryViewModel : ViewModel() {

    val batteryInfo = mutableStateOf(BatteryInfo())

    /**
     * BatteryState series keyed by chart index; select reads from this map.
     */
    @JvmField val historyCache = mutableMapOf<Int, BatteryState>()
    @JvmField val selectedHistory = mutableStateOf(emptyHistory)
    val currentHistory: MutableState<BatteryState> = selectedHistory
    val historyState = mutableStateOf(emptyHistory)
    val history: MutableState<BatteryState> = historyState
    /**
     * Starts at 1, so select(1) returns early until another index has been chosen.
     */
    @JvmField val selectedIndex = mutableIntStateOf(1)
    val currentIndex: MutableIntState = selectedIndex
    @JvmField val selectedValue = mutableDoubleStateOf(0.0)
    /**
     * The recorded battery temperatures (tenths of a degree Celsius, one a second) that the
     * temperature chart draws; see updateTemperature.
     */
    val temperature: MutableState<BatteryState> = mutableStateOf(emptyHistory)

    companion object {
        // Seven axis labels per range, oldest first: seconds, minutes or hours.
        val secondsLabels = listOf("60s", "50s", "40s", "30s", "20s", "10s", "0s")
        val minutesLabels = listOf("60m", "50m", "40m", "30m", "20m", "10m", "0m")
        val hoursLabels = listOf("24h", "20h", "16h", "12h", "8h", "4h", "0h")

        // A placeholder with no readings, with -1 for both extreme indices and -1.0 for the
        // selected value.
        val emptyHistory =
            BatteryState(mutableListOf<Double>(), -1, -1, secondsLabels, -1.0, 0)

        fun buildHistory(
            viewModel: BatteryViewModel, source: LinkedList<Double>, selectedValue: Double, labels: List<String>
        ): BatteryState {
            var minVal = Double.MAX_VALUE
            var maxVal = -100000.0
            var minIdx = -1
            var maxIdx = -1
            // Strict comparisons keep the first index on ties: [30.1, 29.5, 31.0] gives max 2 and
            // min 1. An empty list leaves both at -1, like emptyHistory. The source list itself is
            // stored, not a copy.
            source.toList().forEachIndexed { index, value ->
                if (value < minVal) {
                    minVal = value
                    minIdx = index
                }
                if (value > maxVal) {
                    maxVal = value
                    maxIdx = index
                }
            }
            return BatteryState(source, maxIdx, minIdx, labels, selectedValue, System.currentTimeMillis())
        }

        fun formatTemperature(selectedValue: Double): String {
            return if (TemperatureSettings.instance.getTemperatureType(AppLocator.getApp()) == TemperatureType.FAHRENHEIT) {
                // Converts through a decimal string and rounds half-up: 31.25 °C gives 88.25,
                // shown as 88.3℉.
                var value = BigDecimal((selectedValue * 9 / 5 + 32).toString()).setScale(1, RoundingMode.HALF_UP)
                value.toDouble().toString() + "℉"
            } else {
                // Rounds the Celsius value half-up to one decimal, e.g. 31.25 becomes 31.3℃.
                var value = BigDecimal(selectedValue).setScale(1, RoundingMode.HALF_UP)
                value.toString() + "℃"
            }
        }
    }

    fun select(index: Int) {
        if (selectedIndex.intValue == index) {
            return
        }
        this.selectedIndex.intValue = index
        // An index with no cached series shows emptyHistory, so the chart clears instead of
        // keeping the previous data.
        val cached = historyCache[index]
        if (cached != null) {
            this.selectedHistory.value = cached
        } else {
            this.selectedHistory.value = emptyHistory
        }
    }
}
