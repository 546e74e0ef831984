/*
 * Mutable record of battery readings kept in public fields, with text helpers built on them.
 * toString prints every field with the units its labels name: ℃, mV, mAh and min.
 * formatTemperature reads the user's temperature setting on each call and either shows the stored
 * ℃ value or converts it to Fahrenheit. statusText picks a string resource from the two charging
 * flags.
 */
package com.manager.brilliant.cimini.function.battery.info;

import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings;
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType;

import com.manager.brilliant.cimini.R;
import common.StringBuilderHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import t3.AppLocator;

public final class BatteryInfo {
    public double batteryCapacity;
    public int chargingRemainTime;
    public double chargeRate;
    public double consumptionRate;
    public int health;
    public boolean isCharging;
    public int level;
    public int percent;
    public boolean powerConnected;
    public int scale;
    public int status;
    public String technology;
    public double temperature;
    public int timeToEmpty;
    public double userCapacity;
    public double voltage;
    public double fastChargeRate;
    public int plugged;

    public final String toString() {
        StringBuilder sb = new StringBuilder("BatteryInfo{batteryScale=");
        sb.append(this.scale);
        sb.append(", batteryLevel=");
        sb.append(this.level);
        sb.append(", batteryPercent=");
        sb.append(this.percent);
        sb.append(", health=");
        sb.append(this.health);
        sb.append(", isCharging=");
        sb.append(this.isCharging);
        sb.append(", plugged=");
        sb.append(this.plugged);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", technology='");
        sb.append(this.technology);
        sb.append("', temperature=");
        sb.append(this.temperature);
        sb.append(" \u2103, voltage=");
        sb.append(this.voltage);
        sb.append("mV, powerConnected=");
        sb.append(this.powerConnected);
        sb.append(", batteryCapacity=");
        sb.append(this.batteryCapacity);
        sb.append("mAh, userCapacity=");
        sb.append(this.userCapacity);
        sb.append("mAh, chargeRate=");
        sb.append(this.chargeRate);
        sb.append("mAh, fastChargeRate=");
        sb.append(this.fastChargeRate);
        sb.append("mAh, consumptionRate=");
        sb.append(this.consumptionRate);
        sb.append("mAh, chargingRemainTime=");
        sb.append(this.chargingRemainTime);
        sb.append("min, timeToEmpty=");
        return StringBuilderHelper.finishWithInt(sb, this.timeToEmpty, "min}");
    }

    public final String formatTemperature() {
        // The setting is looked up on every call, so a change takes effect the next time the text
        // is built.
        if (TemperatureSettings.getInstance().getTemperatureType(AppLocator.getApp()) == TemperatureType.CENTIGRADE_DEGREE) {
            return this.temperature + " ℃";
        }
        // Celsius to Fahrenheit: 36.6 × 9 / 5 + 32 = 97.88, which is rounded below to one decimal
        // half-up, giving "97.9℉" without the space the Celsius branch adds.
        double d = (this.temperature * 9 / 5) + 32;
        // Building the BigDecimal from the double's string form rounds the printed decimal digits,
        // so binary noise such as 97.88000000000001 does not shift the result.
        return new BigDecimal(String.valueOf(d)).setScale(1, RoundingMode.HALF_UP).doubleValue() + "℉";
    }

    /** The charging state the temperature section shows: charging, plugged but not charging, or discharging. */
    public final String statusText() {
        // isCharging is tested first, so it decides the text even when powerConnected is false;
        // powerConnected only matters when not charging.
        if (this.isCharging) {
            return AppLocator.getApp().getString(R.string.bg);
        }
        return AppLocator.getApp().getString(this.powerConnected ? R.string.g0 : R.string.bh);
    }
}
