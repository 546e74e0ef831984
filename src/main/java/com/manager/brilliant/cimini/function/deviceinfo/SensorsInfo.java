/*
 * Immutable set of seven sensor-support flags. equals, hashCode and toString each cover all seven
 * flags in declaration order.
 */
package com.manager.brilliant.cimini.function.deviceinfo;

import common.AppUsageContentKt;

public final class SensorsInfo {
    public final boolean accelerometerIsSupported;
    public final boolean magneticSensorIsSupported;
    public final boolean orientationSensorIsSupported;
    public final boolean gyroscopeIsSupported;
    public final boolean lightSensorIsSupported;
    public final boolean distanceSensorIsSupported;
    public final boolean temperatureSensorIsSupported;

    /**
     * Flags are stored exactly as passed, and nothing here probes the hardware.
     */
    public SensorsInfo(boolean accelerometerIsSupported, boolean magneticSensorIsSupported, boolean orientationSensorIsSupported, boolean gyroscopeIsSupported, boolean lightSensorIsSupported, boolean distanceSensorIsSupported, boolean temperatureSensorIsSupported) {
        this.accelerometerIsSupported = accelerometerIsSupported;
        this.magneticSensorIsSupported = magneticSensorIsSupported;
        this.orientationSensorIsSupported = orientationSensorIsSupported;
        this.gyroscopeIsSupported = gyroscopeIsSupported;
        this.lightSensorIsSupported = lightSensorIsSupported;
        this.distanceSensorIsSupported = distanceSensorIsSupported;
        this.temperatureSensorIsSupported = temperatureSensorIsSupported;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SensorsInfo(accelerometerIsSupported=");
        sb.append(this.accelerometerIsSupported);
        sb.append(", magneticSensorIsSupported=");
        sb.append(this.magneticSensorIsSupported);
        sb.append(", orientationSensorIsSupported=");
        sb.append(this.orientationSensorIsSupported);
        sb.append(", gyroscopeIsSupported=");
        sb.append(this.gyroscopeIsSupported);
        sb.append(", lightSensorIsSupported=");
        sb.append(this.lightSensorIsSupported);
        sb.append(", distanceSensorIsSupported=");
        sb.append(this.distanceSensorIsSupported);
        sb.append(", temperatureSensorIsSupported=");
        return AppUsageContentKt.appendBooleanAndClose(sb, this.temperatureSensorIsSupported, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorsInfo)) {
            return false;
        }
        SensorsInfo sensorsInfo = (SensorsInfo) obj;
        // Plain boolean comparisons that return false at the first flag that differs.
        return this.accelerometerIsSupported == sensorsInfo.accelerometerIsSupported && this.magneticSensorIsSupported == sensorsInfo.magneticSensorIsSupported && this.orientationSensorIsSupported == sensorsInfo.orientationSensorIsSupported && this.gyroscopeIsSupported == sensorsInfo.gyroscopeIsSupported && this.lightSensorIsSupported == sensorsInfo.lightSensorIsSupported && this.distanceSensorIsSupported == sensorsInfo.distanceSensorIsSupported && this.temperatureSensorIsSupported == sensorsInfo.temperatureSensorIsSupported;
    }

    public final int hashCode() {
        // A base-31 fold in which each flag is a 0 or 1 digit and the accelerometer is the highest
        // digit. Only the accelerometer set gives 31^6 = 887503681, and only the temperature
        // sensor set gives 1. With all seven set the sum is 917087137, which is below
        // Integer.MAX_VALUE. So nothing overflows, and each of the 128 flag combinations gets its
        // own hash.
        int hash = (this.accelerometerIsSupported ? 1 : 0) * 31;
        hash = (hash + (this.magneticSensorIsSupported ? 1 : 0)) * 31;
        hash = (hash + (this.orientationSensorIsSupported ? 1 : 0)) * 31;
        hash = (hash + (this.gyroscopeIsSupported ? 1 : 0)) * 31;
        hash = (hash + (this.lightSensorIsSupported ? 1 : 0)) * 31;
        hash = (hash + (this.distanceSensorIsSupported ? 1 : 0)) * 31;
        return hash + (this.temperatureSensorIsSupported ? 1 : 0);
    }
}
