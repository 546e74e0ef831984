/*
 * Immutable value holder for one battery snapshot. Its eight final fields are set only by the
 * constructor, and equals, hashCode and toString all cover the same eight fields in declaration
 * order. Two snapshots with equal readings are therefore interchangeable as map keys or in change
 * checks.
 */
package com.manager.brilliant.cimini.function.deviceinfo;

public final class BatteryInfo {

    public final int batteryHealth;
    public final int batteryCurrentCapacity;
    public final int batteryTotalCapacity;
    public final int batteryVoltage;
    public final float batteryTemperature;
    public final boolean batteryStatus;
    public final boolean batteryCharging;
    public final String batteryTechnology;


    /**
     * Stores the arguments as given, with no range checks. batteryTechnology must not be null,
     * because hashCode calls its hashCode directly.
     */
    public BatteryInfo(int batteryHealth, int batteryCurrentCapacity, int batteryTotalCapacity, int batteryVoltage, float batteryTemperature, boolean batteryStatus, boolean batteryCharging, String batteryTechnology) {
        this.batteryHealth = batteryHealth;
        this.batteryCurrentCapacity = batteryCurrentCapacity;
        this.batteryTotalCapacity = batteryTotalCapacity;
        this.batteryVoltage = batteryVoltage;
        this.batteryTemperature = batteryTemperature;
        this.batteryStatus = batteryStatus;
        this.batteryCharging = batteryCharging;
        this.batteryTechnology = batteryTechnology;
    }

    public final int hashCode() {
        // Folds the fields in declaration order. It seeds with the health hash times 31 and nests
        // the four numeric fields through a_2 helpers before the two flags.
        int hash = androidx.compose.animation.a_2.b(this.batteryTemperature, androidx.compose.animation.a_2.c(this.batteryVoltage, androidx.compose.animation.a_2.c(this.batteryTotalCapacity, androidx.compose.animation.a_2.c(this.batteryCurrentCapacity, Integer.hashCode(this.batteryHealth) * 31, 31), 31), 31), 31);
        // Each flag adds 1 or 0 and the total is then multiplied by 31. With status true and
        // charging false, a running value h becomes ((h + 1) * 31 + 0) * 31 before the technology
        // hash is added.
        hash = (hash + (this.batteryStatus ? 1 : 0)) * 31;
        hash = (hash + (this.batteryCharging ? 1 : 0)) * 31;
        return this.batteryTechnology.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BatteryInfo(batteryHealth=");
        sb.append(this.batteryHealth);
        sb.append(", batteryCurrentCapacity=");
        sb.append(this.batteryCurrentCapacity);
        sb.append(", batteryTotalCapacity=");
        sb.append(this.batteryTotalCapacity);
        sb.append(", batteryVoltage=");
        sb.append(this.batteryVoltage);
        sb.append(", batteryTemperature=");
        sb.append(this.batteryTemperature);
        sb.append(", batteryStatus=");
        sb.append(this.batteryStatus);
        sb.append(", batteryCharging=");
        sb.append(this.batteryCharging);
        sb.append(", batteryTechnology=");
        return androidx.compose.animation.a_2.t(sb, this.batteryTechnology, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryInfo)) {
            return false;
        }
        BatteryInfo batteryInfo = (BatteryInfo) obj;
        // Float.compare treats two NaN temperatures as equal and treats 0.0f and -0.0f as
        // different, unlike ==.
        return this.batteryHealth == batteryInfo.batteryHealth && this.batteryCurrentCapacity == batteryInfo.batteryCurrentCapacity && this.batteryTotalCapacity == batteryInfo.batteryTotalCapacity && this.batteryVoltage == batteryInfo.batteryVoltage && Float.compare(this.batteryTemperature, batteryInfo.batteryTemperature) == 0 && this.batteryStatus == batteryInfo.batteryStatus && this.batteryCharging == batteryInfo.batteryCharging && com.bumptech.glide.d.e(this.batteryTechnology, batteryInfo.batteryTechnology);
    }
}
