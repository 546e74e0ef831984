/*
 * Samples battery temperature and current each time the task runs, keeps rolling histories of at
 * most 60 entries, and reports them through a listener. Each run registers a receiver for the
 * battery broadcast to read the temperature. It then reads instantaneous current from
 * BatteryManager and folds 60 current samples into a minute record and 24 minute averages into an
 * hour record. Minute and hour records are saved as JSON arrays in a shared cache that loadRecords
 * reads back. Listener calls go through a dynamic proxy, so each call is routed to the public
 * callbackHandler.
 */
package com.manager.brilliant.cimini.function.battery.info

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.text.TextUtils
import android.app.Application
import com.manager.brilliant.cimini.function.battery.info.BatteryObserver.CarryControl.CarryResult
import app.config.Caches
import t3.AppLocator
import java.lang.reflect.Proxy
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Locale
import java.util.TimerTask
import kotlin.math.abs
import org.json.JSONArray
import util.FileManagerLog

class BatteryInfoRepository(context: Application) : TimerTask() {
    private val context: Context = context
    private val batteryManager: BatteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    private val currentHistory = LinkedList<Double>()
    val minuteRecords = LinkedList<Double>()
    val hourRecords = LinkedList<Double>()
    private val buffers = CarryBuffers()
    private val temperatureHistory = LinkedList<Double>()
    private val receiver = BatteryChangedReceiver()
    val callbackHandler = BatteryListenerRegistry()
    private val callback =
        Proxy.newProxyInstance(
            BatteryListenerRegistry::class.java.classLoader,
            arrayOf<Class<*>>(BatteryInfoListener::class.java),
            callbackHandler
        ) as BatteryInfoListener

    override fun run() {
        val batteryIntentFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
        var temperatureCollected = false
        try {
            val batteryIntent =
                context.registerReceiver(this.receiver, batteryIntentFilter)
            // The temperature is read from the intent that registerReceiver returns for the
            // battery broadcast.
            val temperatureValue =
                this.receiver.getTemperatureC(batteryIntent)
            val temperatures = temperatureHistory
            try {
                temperatures.add(temperatureValue)
                // The history keeps only the latest 60 readings, dropping the oldest first.
                trimToLimit(temperatures)
                val average = FileManagerLog.average(temperatures)
                callback.onTemperatureChange(temperatures, temperatureValue, average)
                temperatureCollected = true
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
        if (temperatureCollected) {
            try {
                context.unregisterReceiver(this.receiver)
            } catch (e: Exception) {
            }
        }

        // Readings above 10000 in magnitude are scaled down by 1000.
        var current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            .let { rawCurrent ->
                if (abs(rawCurrent) > 10000) {
                    (rawCurrent / 1000.0f).toDouble()
                } else {
                    // For example, raw 250000 takes the branch above and becomes 250.0, while raw
                    // -8000 is kept as -8000.0.
                    rawCurrent.toDouble()
                }
            }
        callback.onCurrentChange(current)
        currentHistory.add(current)
        (buffers.a as LinkedList<Double>).add(current)
        trimToLimit(currentHistory)
        // The last 60 current samples and this average are what onDayChange receives.
        val dayAverage = FileManagerLog.average(currentHistory)
        callback.onDayChange(currentHistory, dayAverage)

        // Every 60 samples are folded into one minute record.
        val averageBuffer = buffers.a as LinkedList<Double>
        // An empty minuteRecords also forces a fold, so the first run makes a minute record from a
        // single sample. After that, a record appears only once 60 samples have built up.
        val averageStatus =
            if (averageBuffer.size == 60 || minuteRecords.size <= 0) {
                val average = FileManagerLog.average(averageBuffer)
                (buffers.b as LinkedList<Double>).add(average)
                minuteRecords.add(average)
                averageBuffer.clear()
                CarryResult.ADD
            } else {
                CarryResult.NOTHING
            }
        // Trimming after the add keeps at most 60 minute records.
        trimToLimit(minuteRecords)
        if (averageStatus != CarryResult.NOTHING) {
            try {
                // The cache is written only on runs that added a record; a serialization error is
                // swallowed and the listener is still notified.
                val cache = JSONArray(minuteRecords)
                if (cache.length() > 0) {
                    Caches.commonCache.edit().putString("key_minute_record", cache.toString()).apply()
                }
            } catch (e: Exception) {
            }
            val weekAverage = FileManagerLog.average(minuteRecords)
            callback.onWeekChange(minuteRecords, weekAverage)
        }

        // Every 24 minute averages are folded into one hour record.
        val monthBuffer = buffers.b as LinkedList<Double>
        // As with minutes, the first run adds an hour record from the one minute average, then one
        // follows every 24 minute records.
        val monthStatus =
            if (monthBuffer.size == 24 || hourRecords.size <= 0) {
                val monthAverage = FileManagerLog.average(monthBuffer)
                hourRecords.add(monthAverage)
                monthBuffer.clear()
                CarryResult.ADD
            } else {
                CarryResult.NOTHING
            }
        trimToLimit(hourRecords)
        if (monthStatus != CarryResult.NOTHING) {
            try {
                val cache = JSONArray(hourRecords)
                if (cache.length() > 0) {
                    Caches.commonCache.edit().putString("key_hour_record", cache.toString()).apply()
                }
            } catch (e: Exception) {
            }
            val monthAverage = FileManagerLog.average(hourRecords)
            callback.onMonthChange(hourRecords, monthAverage)
        }

        buffers.d_3 = CarryResult.NOTHING
        buffers.e = CarryResult.NOTHING
    }

    companion object {
        /**
         * The single shared instance is built on first access with the application from
         * AppLocator.
         */
        val sInstance by lazy { BatteryInfoRepository(AppLocator.getApp()) }

        /**
         * Returns an empty list when the key is missing, blank or unparsable; an error partway
         * through keeps the values read before it.
         */
        fun loadRecords(key: String) = ArrayList<Double>()
            .apply {
                try {
                    val cache = Caches.commonCache.getString(key, "")
                    if (!TextUtils.isEmpty(cache)) {
                        val array = JSONArray(cache)
                        for (i in 0 until array.length()) {
                            add(array.getDouble(i))
                        }
                    }
                } catch (e: Exception) {
                }
            }

        /**
         * Removes from the head until at most 60 entries remain, so a 61st entry pushes out the
         * oldest.
         */
        private fun trimToLimit(target: LinkedList<Double>) {
            while (target.size > 60) {
                target.removeFirst()
            }
        }

        private val oneDf =
            DecimalFormat(
                "#.#",
                DecimalFormatSymbols(Locale.US),
            )
    }
}
