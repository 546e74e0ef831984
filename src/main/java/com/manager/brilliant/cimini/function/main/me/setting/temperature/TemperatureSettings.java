/*
 * Saves and reads the chosen temperature unit in the private SharedPreferences file
 * setting_temperature under key_current, through one lazily created shared instance. The stored
 * string is either FAHRENHEIT or CENTIGRADE_DEGREE.
 */
package com.manager.brilliant.cimini.function.main.me.setting.temperature;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemperatureSettings {
    private static final Lazy sInstance = LazyKt.lazy(TemperatureManagerSInstance2.INSTANCE);
    /**
     * Set by getInstance during class initialization, so it is the same object the Lazy returns.
     */
    public static final TemperatureSettings instance = getInstance();

    public static TemperatureSettings getInstance() {
        return (TemperatureSettings) sInstance.getValue();
    }

    public TemperatureType getTemperatureType(Context context) {
        com.bumptech.glide.d.j(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting_temperature", 0);
        com.bumptech.glide.d.i(sharedPreferences, "getSharedPreferences(...)");
        // A missing key yields the default FAHRENHEIT. CENTIGRADE_DEGREE is returned only when d.e
        // reports true for the stored string paired with that name.
        return com.bumptech.glide.d.e(sharedPreferences.getString("key_current", "FAHRENHEIT"), "CENTIGRADE_DEGREE") ? TemperatureType.CENTIGRADE_DEGREE : TemperatureType.FAHRENHEIT;
    }

    public void setTemperatureType(Context activity, TemperatureType temperatureType) {
        com.bumptech.glide.d.j(temperatureType, "type");
        SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_temperature", 0);
        com.bumptech.glide.d.i(sharedPreferences, "getSharedPreferences(...)");
        // Any type other than FAHRENHEIT is written as CENTIGRADE_DEGREE, and apply saves without
        // waiting for the disk write.
        sharedPreferences.edit().putString("key_current", temperatureType == TemperatureType.FAHRENHEIT ? "FAHRENHEIT" : "CENTIGRADE_DEGREE").apply();
    }
}
