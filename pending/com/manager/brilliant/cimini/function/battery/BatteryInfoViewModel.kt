/*
 * Keeps a live BatteryInfo snapshot and a seven-point Fahrenheit temperature history for Compose,
 * rebuilt from each battery broadcast. The init block registers for battery-changed and power
 * connect/disconnect broadcasts and feeds the sticky battery intent straight into
 * updateFromIntent. That method derives percent, capacity, charge rate, time to full and time to
 * empty, and keeps running values in the capacity fields and counter across calls. Charge speed
 * and the fast-charge switch live in the "battery" preferences; this object listens for changes to
 * them. onCleared unregisters the broadcast receiver.
 */
package com.manager.brilliant.cimini.function.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.manager.brilliant.cimini.function.battery.info.BatteryInfo

import app.util4.AppLocator
import lifecycle.ScreenEventReceiver
import chart.ChartHistory

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects

class BatteryInfoViewModel : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {


    val batteryManager: BatteryManager?
    var chargeReceiver: ScreenEventReceiver? = null
    val liveCharging: MutableLiveData<Boolean> = MutableLiveData()
    val preferences: SharedPreferences
    /**
     * Capacity from the first reading that rounds above zero; the charge rate measures progress
     * from this baseline.
     */
    var initialCapacity = 0.0
    /**
     * Capacity at the last counted step, so repeated broadcasts with an unchanged capacity do not
     * count twice.
     */
    var lastCapacity = 0.0
    /**
     * Number of distinct capacity changes seen while charging; it is the divisor of the measured
     * charge rate.
     */
    var stalledCount = 0

    val batteryInfoState = mutableStateOf(BatteryInfo())
    val chartHistoryState = mutableStateOf(ChartHistory())

    companion object {
        // Parses the first line of a sysfs-style file as an Int. It returns 0 when the file is
        // missing or on any read or parse error, and callers treat 0 as no data.
        fun readSysFileInt(path: String): Int {
            var value = 0
            var reader: BufferedReader? = null
            val file = File(path)
            if (!file.exists()) {
                return value
            }
            try {
                reader = BufferedReader(FileReader(file))
                value = reader.readLine().toInt()
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }
    }

    /**
     * Builds a fresh BatteryInfo from the broadcast and publishes it only at the end, so observers
     * never see a half-filled object.
     */
    fun updateFromIntent(intent: Intent) {
        val info = BatteryInfo()

        info.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
        info.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        if (info.scale > 0) {
            // Integer percent, e.g. level 45 of scale 100 gives 45. A zero scale leaves the
            // default, which avoids dividing by zero.
            info.percent = info.level * 100 / info.scale
        }
        info.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
        info.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        info.charging = info.status == BatteryManager.BATTERY_STATUS_CHARGING || info.status == BatteryManager.BATTERY_STATUS_FULL
        info.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)

        // The extra is in tenths of a degree, so 312 becomes 31.2.
        info.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0
        info.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
        var batteryCapacity = 0.0
        try {
            val clazz = Class.forName("com.android.internal.os.PowerProfile")
            val methodAveragePower = clazz.getMethod("getAveragePower", String::class.java)
            val constructor = clazz.getConstructor(Context::class.java)
            // Reads the platform power profile's "battery.capacity" through reflection; any
            // failure leaves the capacity at 0.
            batteryCapacity = methodAveragePower.invoke(constructor.newInstance(AppLocator.getApp()), "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        info.batteryCapacity = batteryCapacity
        // Uses the raw level, not percent: level 50 with capacity 4000 gives 2000.0, then rounded
        // half-up to a whole number.
        val userCapacity = (info.level / 100.0) * batteryCapacity
        val userCapacityBig = BigDecimal(userCapacity).setScale(0, BigDecimal.ROUND_HALF_UP).toDouble()

        if (initialCapacity == 0.0) {
            initialCapacity = userCapacityBig
        }
        info.userCapacity = userCapacityBig
        info.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        info.powerConnected = info.plugged > 0


        if (batteryManager != null) {
            try {
                batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
                batteryManager?.getIntProperty(4)
                batteryManager?.getIntProperty(5)
                batteryManager?.getIntProperty(6)
            } catch (e: Throwable) {
            }
        }

        // Average gain per counted step while charging, e.g. (2200 − 2000) / 4 = 50.0. It is 0
        // before any step is counted or when not charging.
        val consumesRate: Double = if (stalledCount != 0 && info.charging) {
            (info.userCapacity - initialCapacity) / stalledCount
        } else {
            0.0
        }
        if (consumesRate > 0) {

            var chargeRate = BigDecimal(consumesRate.toString())
            // A measured rate above 100 is replaced by the stored charge speed, or 53.3 if none is
            // stored yet.
            if (consumesRate > 100) {
                chargeRate = BigDecimal(java.lang.Double.toString(preferences.getFloat("chargeSpeed", 53.3f).toDouble()))
            }
            info.chargeRate = chargeRate.setScale(2, RoundingMode.HALF_UP).toDouble()
            val edit = preferences.edit()
            edit.putFloat("chargeSpeed", info.chargeRate.toFloat()).apply()
        } else {
            // No positive rate yet, so a step is counted only while charging and when the capacity
            // has moved since the last one.
            if (info.charging && lastCapacity != info.userCapacity) {
                stalledCount++
                lastCapacity = info.userCapacity
            }
            val chargeRate: String
            chargeRate = java.lang.Double.toString(preferences.getFloat("chargeSpeed", 53.3f).toDouble())
            info.chargeRate =
                    BigDecimal(chargeRate).setScale(2, RoundingMode.HALF_UP).toDouble()
        }
        var fastChargeRate = 0.0

        if (preferences.getBoolean("fast_charge_enable", false)) {
            fastChargeRate = 5.0
        }
        info.fastChargeRate = fastChargeRate

        var remainingMinutes: Int

        if (batteryManager != null) {
            var remainingTime: Long = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    remainingTime = batteryManager!!.computeChargeTimeRemaining()
                } catch (e: Throwable) {
                }
            } else {
                try {
                    val batteryStatsField = batteryManager!!.javaClass.getField("mBatteryStats")
                    val iBatteryStatsClass = Class.forName("com.android.internal.app.IBatteryStats")
                    val batteryStatsMethod = iBatteryStatsClass.javaClass.getDeclaredMethod("computeChargeTimeRemaining")
                    if (batteryStatsField != null && batteryStatsMethod != null) {
                        val computeChargeTimeRemaining: Long = try {
                            batteryStatsMethod.invoke(iBatteryStatsClass) as Long
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0L
                        }
                        // Negative results mean the remaining time is unknown
                        if (computeChargeTimeRemaining >= 0) {
                            remainingTime = computeChargeTimeRemaining
                        }
                    }
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                }
            }
            // The platform value is in milliseconds, so 5,400,000 gives 90 minutes. Zero,
            // including a failed lookup, falls through to the estimate below.
            remainingMinutes = remainingTime.toInt() / 1000 / 60
        } else {
            remainingMinutes = readSysFileInt("/sys/class/power_supply/battery/time_to_full_now") / 1000 / 60
        }

        if (remainingMinutes == 0) {
            // Estimates the minutes left from the missing capacity and the charge rate, e.g. (4000
            // − 2000) / 50 = 40.
            remainingMinutes = ((info.batteryCapacity - info.userCapacity) / info.chargeRate).toInt()
        }

        info.chargingRemainTime = if (preferences.getBoolean("fast_charge_enable", false)) {
            (remainingMinutes * (1 - info.fastChargeRate / info.chargeRate)).toInt()
        } else {
            remainingMinutes
        }
        info.consumptionRate = BigDecimal("1.8").setScale(2, RoundingMode.HALF_UP).toDouble()
        val time_to_empty: Int = readSysFileInt("/sys/class/power_supply/battery/time_to_empty_now") / 1000 / 60
        // Falls back to capacity divided by the fixed consumption rate when sysfs gives no
        // positive value, e.g. 2000 / 1.8 → 1111.
        info.timeToEmpty = if (time_to_empty > 0) time_to_empty else ((info.userCapacity - 0) / info.consumptionRate).toInt()


        setCharging(info.charging)

        // Celsius to Fahrenheit, rounded to one decimal: 31.2 gives 88.16, which rounds to 88.2.
        val tempFahrenheit = (info.temperature * 9 / 5 + 32)
        val tempFahrenheitBig = BigDecimal(tempFahrenheit.toString()).setScale(1, RoundingMode.HALF_UP).toDouble()

        // The history keeps the last 7 readings; on the first reading it is filled up to 7 entries
        val isInit = chartHistoryState.value.values.size == 7
        if (isInit) {
            val values = chartHistoryState.value.values
            if (values.size == 7) {
                values.removeFirst()
            }
            values.addLast(tempFahrenheitBig)
        } else {
            // The first call fills the empty history with seven copies of the current reading, so
            // the chart starts with a full series.
            for (position in chartHistoryState.value.values.size until 7) {
                val values = chartHistoryState.value.values
                if (values.size == 7) {
                    values.removeFirst()
                }
                values.addLast(tempFahrenheitBig)
            }
        }

        batteryInfoState.value = info
        info.toString()
        Objects.toString(chartHistoryState)
    }

    /**
     * Writes into the BatteryInfo object currently held by batteryInfoState, then posts the flag
     * so LiveData observers are notified from any thread.
     */
    fun setCharging(charging: Boolean) {
        batteryInfoState.value.powerConnected = charging
        liveCharging.postValue(charging)
    }

    /**
     * Only the fast-charge switch matters here. It sets 5.0 or 0.0 on the shown BatteryInfo in
     * place and re-posts the charging flag to notify observers.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (TextUtils.equals(key, "fast_charge_enable")) {
            if (preferences.getBoolean("fast_charge_enable", false)) {
                batteryInfoState.value.fastChargeRate = 5.0
                setCharging(batteryInfoState.value.charging)
            } else {
                batteryInfoState.value.fastChargeRate = 0.0
                setCharging(batteryInfoState.value.charging)
            }
        }
    }

    init {
        batteryManager = AppLocator.getApp().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        preferences = AppLocator.getApp().getSharedPreferences("battery", Context.MODE_PRIVATE)
        preferences.registerOnSharedPreferenceChangeListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        intentFilter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        chargeReceiver = ScreenEventReceiver(this, 8)
        // For ACTION_BATTERY_CHANGED, registerReceiver returns the sticky last broadcast, so the
        // state is filled before any new event arrives.
        val intent = AppLocator.getApp().registerReceiver(chargeReceiver, intentFilter)
        if (intent != null) {
            updateFromIntent(intent!!)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the receiver registered in init once the ViewModel is no longer used.
        chargeReceiver?.let { AppLocator.getApp().unregisterReceiver(it) }
    }

}
