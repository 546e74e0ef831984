package com.manager.brilliant.cimini.function.battery

import java.util.LinkedList

// Publishes the temperature state computed from the latest readings and their average.
fun BatteryInfoViewModel.updateTemperature(newList: LinkedList<Double>, average: Double) = temperature.setValue(
    calculate(
        newList,
        average,
        defaultTemperature
    )
)
