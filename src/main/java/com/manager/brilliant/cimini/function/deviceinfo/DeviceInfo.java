/*
 * Aggregates one full device report: model and version strings, RAM and storage usage, and the
 * screen, CPU, sensor and battery snapshots. Equality, hashing and text form all cover the same
 * eight fields in declaration order. Two reports are equal only when every nested part compares
 * equal.
 */
package com.manager.brilliant.cimini.function.deviceinfo;

import com.manager.brilliant.cimini.function.util.StorageUsage;

public final class DeviceInfo {

    public final String deviceModel;
    public final String deviceVersion;
    public final StorageUsage ram;
    public final StorageUsage storage;
    public final ScreenInfo screenInfo;
    public final CpuInfo cpuInfo;
    public final SensorsInfo sensorsInfo;
    public final BatteryInfo batteryInfo;


    public DeviceInfo(String deviceModel, String deviceVersion, StorageUsage ram, StorageUsage storage, ScreenInfo screenInfo, CpuInfo cpuInfo, SensorsInfo sensorsInfo, BatteryInfo batteryInfo) {
        this.deviceModel = deviceModel;
        this.deviceVersion = deviceVersion;
        this.ram = ram;
        this.storage = storage;
        this.screenInfo = screenInfo;
        this.cpuInfo = cpuInfo;
        this.sensorsInfo = sensorsInfo;
        this.batteryInfo = batteryInfo;
    }

    public final int hashCode() {
        // Uses a multiply-by-31 fold that starts from the model hash. Every field's hashCode is
        // called directly, so hashing needs all eight fields to be non-null.
        return this.batteryInfo.hashCode() + ((this.sensorsInfo.hashCode() + ((this.cpuInfo.hashCode() + ((this.screenInfo.hashCode() + ((this.storage.hashCode() + ((this.ram.hashCode() + androidx.compose.animation.a_2.g(this.deviceVersion, this.deviceModel.hashCode() * 31, 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Fields are checked in declaration order, and the check stops at the first one that
        // differs.
        return com.bumptech.glide.d.e(this.deviceModel, deviceInfo.deviceModel) && com.bumptech.glide.d.e(this.deviceVersion, deviceInfo.deviceVersion) && com.bumptech.glide.d.e(this.ram, deviceInfo.ram) && com.bumptech.glide.d.e(this.storage, deviceInfo.storage) && com.bumptech.glide.d.e(this.screenInfo, deviceInfo.screenInfo) && com.bumptech.glide.d.e(this.cpuInfo, deviceInfo.cpuInfo) && com.bumptech.glide.d.e(this.sensorsInfo, deviceInfo.sensorsInfo) && com.bumptech.glide.d.e(this.batteryInfo, deviceInfo.batteryInfo);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", deviceVersion=");
        sb.append(this.deviceVersion);
        sb.append(", ram=");
        sb.append(this.ram);
        sb.append(", storage=");
        sb.append(this.storage);
        sb.append(", screenInfo=");
        sb.append(this.screenInfo);
        sb.append(", cpuInfo=");
        sb.append(this.cpuInfo);
        sb.append(", sensorsInfo=");
        sb.append(this.sensorsInfo);
        sb.append(", batteryInfo=");
        sb.append(this.batteryInfo);
        sb.append(')');
        // The screen, CPU, sensor and battery parts appear through their own toString forms,
        // nested inside these parentheses.
        return sb.toString();
    }
}
