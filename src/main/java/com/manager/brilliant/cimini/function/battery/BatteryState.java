/*
 * Immutable chart snapshot holding a list of values, two stored indexes into that list, axis
 * labels, an average and a timestamp. The value getters resolve the indexes against the list.
 * equals, hashCode and toString each cover all six fields.
 */
package com.manager.brilliant.cimini.function.battery;

import common.StringBuilderHelper;

import java.util.List;

public final class BatteryState {
    /**
     * The constructor keeps the caller's list itself rather than a copy, so changes the caller
     * makes to it show through here.
     */
    public final List<Double> data;
    public final long timeStamp;
    public final int maxIndex;
    public final int minIndex;
    public final List<String> bottom;
    public final double average;
    /**
     * Returns 0.0 rather than throwing when data is empty or maxIndex falls outside it; e.g. data
     * [3.0, 5.0] with maxIndex 1 gives 5.0, while maxIndex 2 or -1 gives 0.0.
     */
    public final double getMaxValue() {
        List list = this.data;
        if (!list.isEmpty()) {
            int value = this.maxIndex;
            if (value >= 0 && value < list.size()) {
                return ((Number) list.get(value)).doubleValue();
            }
        }
        return 0.0;
    }
    /**
     * Uses the same guard as getMaxValue, keyed by minIndex, so a bad index also reads as 0.0 and
     * cannot be told apart from a real 0.0 value.
     */
    public final double getMinValue() {
        List list = this.data;
        if (!list.isEmpty()) {
            int value = this.minIndex;
            if (value >= 0 && value < list.size()) {
                return ((Number) list.get(value)).doubleValue();
            }
        }
        return 0.0;
    }
    public BatteryState(List<Double> data, int maxIndex, int minIndex, List<String> bottom, double average, long timeStamp) {
        com.bumptech.glide.d.j(data, "data");
        com.bumptech.glide.d.j(bottom, "bottom");
        this.data = data;
        this.maxIndex = maxIndex;
        this.minIndex = minIndex;
        this.bottom = bottom;
        this.average = average;
        this.timeStamp = timeStamp;
    }
    /**
     * Folds the same six fields that equals compares into one int, multiplying by 31 at each step.
     */
    public final int hashCode() {
        int hash = this.data.hashCode() * 31;
        int hashCode = Long.hashCode(this.timeStamp) + ((Double.hashCode(this.average) + androidx.compose.material.a_2.e(this.bottom, androidx.compose.animation.a_2.c(this.minIndex, androidx.compose.animation.a_2.c(this.maxIndex, hash, 31), 31), 31)) * 31);
        return hashCode;
    }
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is BatteryChartInfo, not the class name.
        sb.append("BatteryChartInfo(data=");
        sb.append(this.data);
        sb.append(", maxIndex=");
        sb.append(this.maxIndex);
        sb.append(", minIndex=");
        sb.append(this.minIndex);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", average=");
        sb.append(this.average);
        sb.append(", timeStamp=");
        return StringBuilderHelper.finishWithLong(sb, this.timeStamp, ')');
    }
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BatteryState) {
                if (com.bumptech.glide.d.e(this.data, ((BatteryState) obj).data)) {
                    if (this.maxIndex == ((BatteryState) obj).maxIndex) {
                        if (this.minIndex == ((BatteryState) obj).minIndex) {
                            if (com.bumptech.glide.d.e(this.bottom, ((BatteryState) obj).bottom)) {
                                // Double.compare treats NaN averages as equal and 0.0 as different
                                // from -0.0, unlike ==.
                                if (Double.compare(this.average, ((BatteryState) obj).average) == 0) {
                                    if (this.timeStamp == ((BatteryState) obj).timeStamp) return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
