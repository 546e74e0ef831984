/*
 * Builds the list for the flow sort screen for one network kind: a summary record first, then
 * installed apps with nonzero traffic sorted by monthTotalFlow descending, then a final entry.
 * loadFlows drives the whole path. It reads device totals through FlowStats and fills that
 * network's per-UID map with collectUidTraffic. Only after that does it call buildAppList, which
 * reads the map through getAppFlow. The finished list replaces wifiFlowItems when netType is 2 and
 * mobileFlowItems otherwise. The UID maps persist between loads and are cleared only when a new
 * per-UID query succeeds.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import android.annotation.SuppressLint
import android.app.usage.NetworkStats
import android.net.ConnectivityManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.manager.brilliant.cimini.function.util.CommonUtils
import flowdata.AppFlowItem
import flowdata.FlowSummary
import t3.AppLocator

/**
 * 流量监控页面 ViewModel。
 *
 * 保存两组数据：
 *  - mobileFlowItems：流量监控模块用的数据（第一项 [FlowSummaryItem] + App 列表）
 *  - wifiFlowItems：Wi-Fi 监控模块用的数据（第一项 [FlowSummaryItem] + App 列表）
 *
 * 根据传入的 netType，只加载对应的那组数据。
 */
class FlowSortViewModel : ViewModel() {
    /** 流量监控模块的数据列表（第一项为 [FlowSummaryItem] 头部卡片，其余为 App 条目）。 */
    val mobileFlowItems = mutableStateOf(arrayListOf<Any>())

    /** Wi-Fi 监控模块的数据列表（第一项为 [FlowSummaryItem] 头部卡片，其余为 App 条目）。 */
    val wifiFlowItems = mutableStateOf(arrayListOf<Any>())

    /** Scan state; set to 2 once the scan-finish ad loading is dismissed. */
    val scanState = mutableStateOf(0)

    /** Per-app traffic counters collected from the system for the mobile front scene. */
    val mobileUidTraffic = HashMap<Int, Long>()

    /** Per-app traffic counters collected from the system for the Wi-Fi front scene. */
    val wifiUidTraffic = HashMap<Int, Long>()

    /** 刷新间隔(毫秒)。 */
    val refreshIntervalMs: Long = 3000L

    /** 构建 App 流量条目列表。 */
    fun buildAppList(netType: Int): ArrayList<Any> {
        val packageManager = AppLocator.getApp().packageManager
        val packages = packageManager.getInstalledPackages(0)
        val data = arrayListOf<Any>()
        if (packages.isNullOrEmpty()) {
            return data
        }
        // netType 1 is measured against the device mobile total and any other value against the
        // Wi-Fi total; either total is -1 when its query fails.
        val total = if (netType == 1) FlowStats.getMobileTotal(AppLocator.getApp()) else FlowStats.getWifiTotal()
        for (packageInfo in packages) {
            try {
                // applicationInfo may be null for a package; the !! then throws, and the catch
                // below skips only that package.
                val uid = packageInfo.applicationInfo!!.uid
                val appFlow = getAppFlow(netType, uid)
                // Apps without an entry in the UID map read as 0 and are left out of the list.
                if (appFlow > 0) {
                    val drawable = packageInfo.applicationInfo!!.loadIcon(packageManager)
                    val label = packageInfo.applicationInfo!!.loadLabel(packageManager).toString()
                    // Whole-percent share of the device total, raised to at least 8: for example,
                    // 50 MB of 1000 MB gives 5, which is shown as 8.
                    var percent = ( appFlow / total.toFloat() * 100 ).toInt()
                    if (percent < 8) {
                        percent = 8
                    }
                    data.add(
                        AppFlowItem(label, percent, CommonUtils.formatBytes(appFlow, false), drawable, appFlow)
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return data
    }
    /**
     * Type 1 reads the mobile map and every other type reads the Wi-Fi map; a UID that is absent
     * yields 0.
     */
    private fun getAppFlow(type: Int, uid: Int): Long{
        val flow = if (type == 1) mobileUidTraffic[uid] else wifiUidTraffic[uid]
        return flow?: 0
    }

    companion object {
        /**
         * 加载指定类型(netType)的数据。
         *  - netType == 2: 加载 Wi-Fi 监控模块数据，结果写入 [wifiFlowItems]
         *  - 其他(如 1): 加载流量监控模块数据，结果写入 [mobileFlowItems]
         */
        fun loadFlows(viewModel: FlowSortViewModel, netType: Int) {
            // 汇总卡片数据
            val summaryTotal: Long
            val todayRxBytes: Long
            val todayTxBytes: Long
            val monthTotal: Long

            // netType 2 queries ConnectivityManager type 1 (Wi-Fi) with an empty subscriber ID,
            // while other values query type 0 (mobile) with the ID from getSubscriberId2.
            if (netType == 2) {
                summaryTotal = FlowStats.getWifiTotal()
                // Today's received bytes and sent bytes come from two separate queries running
                // from midnight to now; a null bucket becomes -1.
                todayRxBytes =
                    FlowStats.summary(FlowStats.networkStatsManager, 1, "", FlowStats.getTodayStartMillis())?.rxBytes ?: -1L
                todayTxBytes =
                    FlowStats.summary(FlowStats.networkStatsManager, 1, "", FlowStats.getTodayStartMillis())?.txBytes ?: -1L
                // The month figure adds received and sent bytes counted from the first of the
                // month, and is -1 when no bucket comes back.
                monthTotal =
                    FlowStats.summary(FlowStats.networkStatsManager, 1, "", FlowStats.getMonthStartMillis())?.let {
                        it.rxBytes + it.txBytes
                    } ?: -1L
                // This must run before buildAppList, which takes its per-app figures from
                // wifiUidTraffic through getAppFlow.
                collectUidTraffic(viewModel.wifiUidTraffic, ConnectivityManager.TYPE_WIFI)
            } else {
                val app = AppLocator.getApp()
                summaryTotal = FlowStats.getMobileTotal(AppLocator.getApp())
                todayRxBytes =
                    FlowStats.summary(FlowStats.networkStatsManager, 0, FlowStats.getSubscriberId2(0, app), FlowStats.getTodayStartMillis())?.rxBytes ?: -1L
                todayTxBytes =
                    FlowStats.summary(FlowStats.networkStatsManager, 0, FlowStats.getSubscriberId2(0, app), FlowStats.getTodayStartMillis())?.txBytes ?: -1L
                monthTotal =
                    FlowStats.summary(FlowStats.networkStatsManager, 0, FlowStats.getSubscriberId2(0, FlowStats.appContext), FlowStats.getMonthStartMillis())?.let {
                        it.rxBytes + it.txBytes
                    } ?: -1L
                // This fills mobileUidTraffic ahead of buildAppList, which reads it when netType
                // is 1.
                collectUidTraffic(viewModel.mobileUidTraffic, ConnectivityManager.TYPE_MOBILE)
            }

            val dataList = arrayListOf<Any>()
            // 第一项为汇总卡片，其后为 App 列表，最后追加一个结尾条目。
            dataList.add(FlowSummary(summaryTotal, todayRxBytes, todayTxBytes, monthTotal))

            // If building the app list throws, the result holds only the summary and the trailing
            // entry.
            val appData = try {
                viewModel.buildAppList(netType)
            } catch (e: Throwable) {
                e.printStackTrace()
                arrayListOf()
            }
            if (!appData.isNullOrEmpty()) {
                // Sorts descending by monthTotalFlow; elements that are not AppFlowItem compare as
                // 0.
                appData.sortWith { first, second ->
                    ((second as? AppFlowItem)?.monthTotalFlow ?: 0L).compareTo((first as? AppFlowItem)?.monthTotalFlow ?: 0L)
                }
            }
            dataList.addAll(appData)
            dataList.add(kotlin.reflect.jvm.internal.impl.load.java.lazy.c())

            // Assigning a fresh list object to the state value is what lets Compose readers
            // observe the change.
            if (netType == 2) {
                viewModel.wifiFlowItems.value = dataList
            } else {
                viewModel.mobileFlowItems.value = dataList
            }
        }

        /**
         * 读取指定类型(ConnectivityManager 常量: 1=TYPE_WIFI, 0=TYPE_MOBILE)的
         * 每个 UID 流量,写入 [out]。
         */
        @SuppressLint("MissingPermission")
        fun collectUidTraffic(out: HashMap<Int, Long>, type: Int) {
            val app = AppLocator.getApp()
            // Per-UID buckets cover today's midnight to now; getSubscriberId2 gives null for any
            // type other than mobile.
            val stats = try {
                FlowStats.networkStatsManager!!.querySummary(
                    type,
                    FlowStats.getSubscriberId2(type, app),
                    FlowStats.getTodayStartMillis(),
                    System.currentTimeMillis()
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                // On an exception or a null result the method returns before clearing, so out
                // keeps the figures from the previous load.
                return
            } ?: return
            out.clear()
            // A single Bucket is reused, and getNextBucket overwrites its fields on every step.
            val bucket = NetworkStats.Bucket()
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket)
                // A UID can appear in several buckets, so its bytes are summed: buckets of 100+20
                // and 30+5 for one UID give 155.
                val old = out[bucket.uid]
                out[bucket.uid] = if (old == null) bucket.rxBytes + bucket.txBytes
                else old + (bucket.rxBytes + bucket.txBytes)
            }
        }
    }
}
