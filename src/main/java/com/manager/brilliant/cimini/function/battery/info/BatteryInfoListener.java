/*
 * Callbacks for battery updates: a current reading, day, week and month series with averages, and
 * a temperature record with cycle and health values.
 */
package com.manager.brilliant.cimini.function.battery.info;

import java.util.LinkedList;

public interface BatteryInfoListener {
    void onCurrentChange(double current);
    void onDayChange(LinkedList list, double average);
    void onMonthChange(LinkedList list, double average);
    void onTemperatureChange(LinkedList record, double cycle, double health);
    void onWeekChange(LinkedList list, double average);
}
