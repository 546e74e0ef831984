/*
 * Wraps device-wide NetworkStatsManager queries for mobile and Wi-Fi traffic, together with the
 * start times they use. Every query runs from a start time up to the current moment. Start times
 * are local midnight today or the first day of the month. networkStatsManager has to be assigned
 * before use: while it is null, the totals return -1 and summary returns null. Query failures are
 * caught and returned as -1 or null rather than thrown.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import t3.AppLocator
import java.util.Calendar

/**
 * 流量数据获取封装。
 *
 *  - [getMobileTotal]：返回当前设备**移动网络**今日总流量(字节)
 *  - [getWifiTotal]：返回当前设备 **Wi-Fi** 今日总流量(字节)
 *
 * 查询失败时返回 -1。
 */
object FlowStats {

    /**
     * The application context is taken once, when the object is first initialized.
     */
    @SuppressLint("StaticFieldLeak")
    val appContext = AppLocator.getApp()

    /** 系统 NetworkStatsManager；为空时各查询返回 -1。 */
    var networkStatsManager: NetworkStatsManager? = null

    /** 获取当前设备移动网络总流量（今日发送+接收，字节）。 */
    fun getMobileTotal(context: Context): Long {
        val nsm = networkStatsManager ?: return -1L
        // The !! turns a null result into an exception, which the catch then maps to -1.
        val stats = try {
            nsm.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId2(ConnectivityManager.TYPE_MOBILE, context),
                getTodayStartMillis(),
                System.currentTimeMillis()
            )!!
        } catch (e: Exception) {
            return -1L
        }
        return stats.txBytes + stats.rxBytes
    }

    /** 获取当前设备 Wi-Fi 总流量（今日收发，字节）。 */
    fun getWifiTotal(): Long {
        val nsm = networkStatsManager ?: return -1L
        val stats = try {
            nsm.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getTodayStartMillis(),
                System.currentTimeMillis()
            )!!
        } catch (e: Exception) {
            return -1L
        }
        return stats.txBytes + stats.rxBytes
    }

    /**
     * Returns the subscriber ID used by NetworkStatsManager for mobile network queries,
     * or null if unavailable.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    @Suppress("DEPRECATION")
    fun getSubscriberId2(type: Int, context: Context): String? {
        // Only mobile queries get an ID; Wi-Fi and any other type get null.
        if (type != ConnectivityManager.TYPE_MOBILE) return null
        // Reading subscriberId can throw, for example a SecurityException when phone-state
        // permission is missing; any such throw yields null.
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.subscriberId
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /** 若 NetworkStatsManager 可用则查询总流量，否则返回 null。 */
    fun summary(
        nsm: NetworkStatsManager?,
        type: Int,
        subscriberId: String?,
        start: Long
    ): android.app.usage.NetworkStats.Bucket? {
        if (nsm == null) return null
        return try {
            nsm.querySummaryForDevice(type, subscriberId, start, System.currentTimeMillis())
        } catch (e: Exception) {
            null
        }
    }

    /** 本月第一天 00:00:00(毫秒)。用于本月流量统计起点。 */
    fun getMonthStartMillis(): Long {
        val cal = Calendar.getInstance()
        cal.set(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )
        // The calendar is first set to today's midnight and then moved to the month's first day:
        // on the 17th it yields the 1st.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH))
        return cal.timeInMillis
    }

    /** 今天 00:00:00(毫秒)。用于今日流量统计起点。 */
    fun getTodayStartMillis(): Long {
        // Uses the device's default time zone, so "today" follows local time.
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }
}
