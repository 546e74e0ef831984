package com.manager.brilliant.cimini.function.battery

import java.util.LinkedList

// Publishes the temperature state computed from the latest readings and their average.
fun BatteryViewModel.updateTemperature(newList: LinkedList<Double>, average: Double) = temperature::value.set(
    BatteryViewModel.buildHistory(
        this,
        newList,
        average,
        BatteryViewModel.secondsLabels
    )
)
