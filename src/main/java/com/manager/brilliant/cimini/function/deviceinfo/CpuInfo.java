/*
 * Immutable snapshot of processor details and a usage figure. Equality, hashing and text form all
 * cover the six fields in declaration order.
 */
package com.manager.brilliant.cimini.function.deviceinfo;

import common.AppUsageContentKt;

public final class CpuInfo {

    public final String hardware;
    public final String model;
    public final int cores;
    public final long frequency;
    public final int temperature;
    public final float usageRate;


    public CpuInfo(String hardware, String model, int cores, long frequency, int temperature, float usageRate) {
        // model is handed to d.j, together with its own name, before any field is assigned.
        com.bumptech.glide.d.j(model, "model");
        this.hardware = hardware;
        this.model = model;
        this.cores = cores;
        this.frequency = frequency;
        this.temperature = temperature;
        this.usageRate = usageRate;
    }

    public final int hashCode() {
        // hardware.hashCode() is called directly, so hashing needs a non-null hardware. The usage
        // hash is added last, without a further multiply.
        return Float.hashCode(this.usageRate) + androidx.compose.animation.a_2.c(this.temperature, androidx.compose.material.a_2.C(this.frequency, androidx.compose.animation.a_2.c(this.cores, androidx.compose.animation.a_2.g(this.model, this.hardware.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CpuInfo(hardware=");
        sb.append(this.hardware);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", usageRate=");
        return AppUsageContentKt.appendFloatAndClose(sb, this.usageRate, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuInfo)) {
            return false;
        }
        CpuInfo cpuInfo = (CpuInfo) obj;
        // usageRate goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // frequency is a long and is compared exactly.
        return com.bumptech.glide.d.e(this.hardware, cpuInfo.hardware) && com.bumptech.glide.d.e(this.model, cpuInfo.model) && this.cores == cpuInfo.cores && this.frequency == cpuInfo.frequency && this.temperature == cpuInfo.temperature && Float.compare(this.usageRate, cpuInfo.usageRate) == 0;
    }
}
