/*
 * Gathers the counts, loss text, delay and received packets of one ping run, with value equality
 * over all fields, including the mutable ones.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import util.AppUsageContentKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Detailed Ping information
 */
public final class PingDetailInfo {
    public final int sendCount;
    public final int receivedCount;
    public final String lossPercent;
    public final long pingDelay;
    /**
     * preReceivedPacket and average can change after construction, unlike the other fields.
     */
    public List preReceivedPacket;
    public float average;
    
    public PingDetailInfo(int sendCount, int receivedCount, String lossPercent, long pingDelay, ArrayList preReceivedPacket) {
        this.sendCount = sendCount;
        this.receivedCount = receivedCount;
        this.lossPercent = lossPercent;
        this.pingDelay = pingDelay;
        this.preReceivedPacket = preReceivedPacket;
        // average is not a constructor argument and always starts at 0.0 until a caller sets it.
        this.average = 0.0F;
    }
    
    @Override
    public final int hashCode() {
        // The hash runs over every field in declaration order, so changing preReceivedPacket or
        // average after the object is put in a hash-based collection changes its hash.
        int i = Integer.hashCode(sendCount) * 31;
        i = androidx.compose.animation.a_2.c(receivedCount, i, 31);
        i = androidx.compose.animation.a_2.g(lossPercent, i, 31);
        i = androidx.compose.material.a_2.C(pingDelay, i, 31);
        i = androidx.compose.material.a_2.e(preReceivedPacket, i, 31);
        return Float.hashCode(average) + i;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PingDetailInfo(sendCount=");
        sb.append(sendCount);
        sb.append(", receivedCount=");
        sb.append(receivedCount);
        sb.append(", lossPercent=");
        sb.append(lossPercent);
        // pingDelay is printed under the label "time", not under its field name.
        sb.append(", time=");
        sb.append(pingDelay);
        sb.append(", preReceivedPacket=");
        sb.append(preReceivedPacket);
        sb.append(", average=");
        return AppUsageContentKt.finish(sb, average, ')');
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PingDetailInfo)) {
            return false;
        }
        PingDetailInfo other = (PingDetailInfo) obj;
        if (sendCount != other.sendCount) {
            return false;
        }
        if (receivedCount != other.receivedCount) {
            return false;
        }
        if (!com.bumptech.glide.d.e(lossPercent, other.lossPercent)) {
            return false;
        }
        if (pingDelay != other.pingDelay) {
            return false;
        }
        // The packet lists are compared through the same helper as the loss text, so list contents
        // matter, not just list identity.
        if (!com.bumptech.glide.d.e(preReceivedPacket, other.preReceivedPacket)) {
            return false;
        }
        // Float.compare makes a NaN average equal to another NaN.
        return Float.compare(average, other.average) == 0;
    }
}
