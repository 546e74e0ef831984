/*
 * Chart input made of a list of string entries, a maximum value and a creation time. Equality and
 * hashing use all three fields.
 */
package com.manager.brilliant.cimini.function.appusage;

import java.util.ArrayList;
import java.util.List;

import common.AppUsageContentKt;

public final class UsageChartMsg {
    public final List<String> data;
    public final long maxValue;
    public final long createTime;

    /**
     * The list is stored as given, not copied, so later changes to it show through data and change
     * the results of equals and hashCode.
     */
    public UsageChartMsg(ArrayList<String> arrayList, long maxValue, long createTime) {
        this.data = arrayList;
        this.maxValue = maxValue;
        this.createTime = createTime;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal messages hash alike.
        return Long.hashCode(this.createTime) + androidx.compose.material.a_2.C(this.maxValue, this.data.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UsageChartMsg(data=");
        sb.append(this.data);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(", createTime=");
        return AppUsageContentKt.appendLongAndChar(sb, this.createTime, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageChartMsg)) {
            return false;
        }
        UsageChartMsg usageChartMsg = (UsageChartMsg) obj;
        if (!com.bumptech.glide.d.e(this.data, usageChartMsg.data)) {
            return false;
        }
        if (this.maxValue != usageChartMsg.maxValue) {
            return false;
        }
        if (this.createTime != usageChartMsg.createTime) {
            return false;
        }
        return true;
    }
}
