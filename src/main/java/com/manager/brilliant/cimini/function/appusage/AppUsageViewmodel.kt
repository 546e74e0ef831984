package com.manager.brilliant.cimini.function.appusage

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.manager.brilliant.cimini.R
import java.util.Calendar

/**
 * State of the app usage screen: per-app foreground time and launches read from
 * UsageStatsManager's events for the chosen date range, the top-apps summary for the ring chart,
 * and the flags the screen reads (permission dialog, loading overlay, range menu, pager page).
 */
class AppUsageViewmodel : ViewModel() {

    /** True while usage access is missing: the permission dialog is shown instead of the lists. */
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    /** True until the first scan has been shown; the loading overlay covers the content meanwhile. */
    val isInitial: MutableState<Boolean> = mutableStateOf(true)

    /** True while the date range menu is open. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** 0: apps by usage time, 1: apps by launches. */
    val pageIndex: MutableIntState = mutableIntStateOf(0)

    /** Index into [tabTitleIds] of the chosen date range. */
    val selectDateIndex: MutableIntState = mutableIntStateOf(0)

    /** The chosen date range under the name the range tabs use. */
    val selectedRange: MutableIntState get() = selectDateIndex

    /** Bumped to reload the data for a new range. */
    val reloadKey: MutableIntState = mutableIntStateOf(0)

    /** Bumped when the lists and the chart should play their entry animation again. */
    val animationKey: MutableIntState = mutableIntStateOf(0)

    /** Labels of the date ranges: today, yesterday, then the last 3, 7, 14, 30, 90, 180 and 365 days. */
    val tabTitleIds: List<Int> = listOf(
        R.string.up, R.string.uq, R.string.ur, R.string.vm, R.string.vf,
        R.string.vn, R.string.vs, R.string.jx, R.string.dj
    )

    /** Apps sorted by foreground time, longest first. */
    val usageList: MutableState<List<UsageMsg>> = mutableStateOf(emptyList())

    /** Apps sorted by launches, most first. */
    val sortedUsage: MutableState<List<UsageMsg>> = mutableStateOf(emptyList())

    /** Total foreground time in the range, in milliseconds. */
    val totalTime: MutableState<Long> = mutableStateOf(0L)

    /** Total launches in the range. */
    val totalLaunches: MutableState<Int> = mutableStateOf(0)

    val allTimeHours: MutableState<Long> = mutableStateOf(0L)
    val allTimeMinutes: MutableState<Long> = mutableStateOf(0L)

    /**
     * The ring chart: at most four entries "name#percent|millis", the three apps used longest and
     * "Others" for the rest ("Launcher" stands for the home screen app).
     */
    val summary: MutableState<UsageChartMsg> =
        mutableStateOf(UsageChartMsg(ArrayList<String>(), 0L, 0L))

    fun checkUsageAccess(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /** Shows the permission dialog when access is missing, otherwise reloads the data. */
    fun refreshData(context: Context) {
        val granted = checkUsageAccess(context)
        isRefreshing.value = !granted
        if (granted) {
            loadData(context)
        }
    }

    fun resetAnimationState() {
        animationKey.intValue++
    }

    /** Reads the usage of the chosen range and fills the lists, the totals and the summary. */
    fun loadData(context: Context) {
        if (!checkUsageAccess(context)) {
            return
        }
        val range = dateRange(selectDateIndex.intValue)
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val times = LinkedHashMap<String, Long>()
        val launches = LinkedHashMap<String, Int>()
        val resumedAt = HashMap<String, Long>()
        var lastPaused: String? = null
        val events = usm.queryEvents(range.first, range.second)
        val event = UsageEvents.Event()
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event)
            val pkg = event.packageName ?: continue
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> {
                    // A launch is a move to the foreground, not each activity of the same visit.
                    if (!resumedAt.containsKey(pkg)) {
                        if (pkg != lastPaused) launches[pkg] = (launches[pkg] ?: 0) + 1
                        resumedAt[pkg] = event.timeStamp
                    }
                    lastPaused = null
                }
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    lastPaused = pkg
                    val start = resumedAt.remove(pkg)
                    if (start != null) {
                        times[pkg] = (times[pkg] ?: 0L) + (event.timeStamp - start)
                    }
                }
            }
        }
        // Apps still in the foreground count up to the end of the range.
        val now = System.currentTimeMillis()
        for ((pkg, start) in resumedAt) {
            times[pkg] = (times[pkg] ?: 0L) + (minOf(now, range.second) - start)
        }
        val launcher = launcherPackage(context)
        val pm = context.packageManager
        val list = ArrayList<UsageMsg>()
        for (pkg in (times.keys + launches.keys).toSet()) {
            val time = times[pkg] ?: 0L
            val count = launches[pkg] ?: 0
            if (time <= 0L && count <= 0) continue
            val name = if (pkg == launcher) "Launcher" else appName(pm, pkg)
            val icon = try {
                pm.getApplicationIcon(pkg)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            list.add(UsageMsg(name, icon, formatTime(context, time), time, count, pkg))
        }
        usageList.value = list.sortedByDescending { it.usageTime }
        sortedUsage.value = list.sortedByDescending { it.useTimes }
        val total = list.sumOf { it.usageTime }
        totalTime.value = total
        totalLaunches.value = list.sumOf { it.useTimes }
        allTimeHours.value = total / 3_600_000L
        allTimeMinutes.value = total / 60_000L % 60L
        summary.value = UsageChartMsg(chartData(usageList.value, total), total, now)
    }

    /** Opens the app of [usage]; returns false when it has no launch screen. */
    fun handleOpen(usage: UsageMsg, context: Context): Boolean {
        val pkg = usage.packageName ?: return false
        val intent = context.packageManager.getLaunchIntentForPackage(pkg) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /** Opens the system page of the app, where the user can force-stop it. */
    fun openAppSettings(context: Context, packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun stopApp(context: Context, packageName: String) {
        openAppSettings(context, packageName)
    }

    private fun chartData(sorted: List<UsageMsg>, total: Long): ArrayList<String> {
        val data = ArrayList<String>()
        if (total <= 0L) return data
        val top = sorted.filter { it.usageTime > 0L }.take(3)
        for (usage in top) {
            data.add(usage.appName + "#" + usage.usageTime * 100f / total + "|" + usage.usageTime)
        }
        val rest = total - top.sumOf { it.usageTime }
        if (rest > 0L) {
            data.add("Others#" + rest * 100f / total + "|" + rest)
        }
        return data
    }

    private fun appName(pm: PackageManager, pkg: String): String = try {
        pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        pkg
    }

    private fun launcherPackage(context: Context): String? {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        return context.packageManager.resolveActivity(home, 0)?.activityInfo?.packageName
    }

    private fun formatTime(context: Context, millis: Long): String {
        val minutes = millis / 60_000L
        val hours = minutes / 60L
        return when {
            hours > 0L -> "${hours}${context.getString(R.string.vg)} ${minutes % 60L}${context.getString(R.string.vh)}"
            minutes > 0L -> "${minutes}${context.getString(R.string.vh)}"
            else -> "<1${context.getString(R.string.vh)}"
        }
    }

    /** Start and end (millis) of range [index]: today, yesterday, or the last N days up to now. */
    private fun dateRange(index: Int): Pair<Long, Long> {
        val now = System.currentTimeMillis()
        val midnight = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val day = 24L * 3_600_000L
        return when (index) {
            1 -> (midnight - day) to midnight
            2 -> (midnight - 2 * day) to now
            3 -> (midnight - 6 * day) to now
            4 -> (midnight - 13 * day) to now
            5 -> (midnight - 29 * day) to now
            6 -> (midnight - 89 * day) to now
            7 -> (midnight - 179 * day) to now
            8 -> (midnight - 364 * day) to now
            else -> midnight to now
        }
    }
}
