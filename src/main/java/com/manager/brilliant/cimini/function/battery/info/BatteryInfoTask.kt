/*
 * Each run reads the current battery state from the sticky ACTION_BATTERY_CHANGED broadcast and
 * fills a BatteryInfo from its extras. It adds a design capacity looked up by reflection and a
 * time-to-empty value read from sysfs, or an estimate when that value is missing. The result is
 * set on the observer's view model, and nothing is published when there is no sticky intent.
 */
package com.manager.brilliant.cimini.function.battery.info

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.app.Application
import com.manager.brilliant.cimini.function.battery.BatteryScanCallback
import t3.AppLocator
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask

/**
 * Reads the sticky battery broadcast, fills a [BatteryInfo] and hands it to the observer's live data.
 */
class BatteryInfoTask(context: Application) : TimerTask() {
    private val context: Context = context
    val timer by lazy { Timer() }
    var observer: BatteryScanCallback? = null
    override fun run() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        intentFilter.priority = 1000
        // Passing a null receiver registers nothing and returns the current sticky intent, or null
        // if there is none.
        val intent = AppLocator.getApp().registerReceiver(null, intentFilter)
        if (intent != null) {
            val info = BatteryInfo()
            info.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
            info.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val level = info.level
            val scale = info.scale
            if (scale > 0) {
                // Integer division: level 150 at scale 200 gives 75. A scale of 0 leaves percent
                // unset.
                val percent = level * 100 / scale
                info.percent = percent
            }
            info.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            info.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // Only STATUS_CHARGING counts, so a full battery on the charger reports false.
            info.isCharging = info.status == BatteryManager.BATTERY_STATUS_CHARGING
            info.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // The extra is in tenths of a degree Celsius, so 312 becomes 31.2.
            info.temperature = (intent.getIntExtra(
                BatteryManager.EXTRA_TEMPERATURE,
                0
            ).toDouble()) / 10.0
            info.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble()

            // The design capacity is only exposed through the hidden PowerProfile class.
            val batteryCapacity: Double = try {
                val powerProfileClazz = Class.forName("com.android.internal.os.PowerProfile")
                val powerProfileConstructor =
                    powerProfileClazz.getConstructor(Context::class.java)
                val powerProfile = powerProfileConstructor.newInstance(AppLocator.getApp())
                powerProfileClazz.getMethod("getAveragePower", String::class.java)
                    .invoke(powerProfile, "battery.capacity") as Double
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            info.batteryCapacity = batteryCapacity
            // Scales capacity by level/100: 4000 at level 57 gives 2280.0, rounded half-up to a
            // whole number.
            val userCapacity = batteryCapacity * (info.level.toDouble() / 100)
            info.userCapacity = BigDecimal(userCapacity).setScale(0, BigDecimal.ROUND_HALF_UP)
                .toDouble()
            // A missing extra gives -1 and 0 means unplugged, so only positive values count as
            // connected.
            info.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            info.powerConnected = info.plugged > 0
            // This fixed 1.8 is the divisor for the fallback time estimate below.
            info.consumptionRate = (BigDecimal("1.8").setScale(
                2,
                RoundingMode.HALF_UP
            )).toDouble()
            val timeToEmptyFile = File("/sys/class/power_supply/battery/time_to_empty_now")
            var timeToEmpty = 0
            if (timeToEmptyFile.exists()) {
                try {
                    val reader = BufferedReader(FileReader(timeToEmptyFile))
                    val line = reader.readLine()
                    // A null or non-numeric line throws here, and timeToEmpty stays 0.
                    timeToEmpty = line.toInt()
                    reader.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // For example, 7200000 divided by 1000 and then by 60 gives 120.
            val emptyM = timeToEmpty / 1000 / 60
            // Falls back to an estimate from the remaining capacity when the kernel value is missing.
            info.timeToEmpty = if (emptyM <= 0) {
                ((info.userCapacity - 0) / info.consumptionRate).toInt()
            } else {
                emptyM
            }

            // Nothing is set if observer, its viewModel or batteryInfo is null.
            observer?.viewModel?.batteryInfo?.value = info
        }
    }
}
