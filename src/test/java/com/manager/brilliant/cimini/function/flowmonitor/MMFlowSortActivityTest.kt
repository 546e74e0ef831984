package com.manager.brilliant.cimini.function.flowmonitor

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.manager.brilliant.cimini.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

// The toolbox's Data usage card opens the data-usage page; without usage access it asks for it
// first (a tap around the guide opens the system's usage-access settings); back with access it
// scans, then lists today's mobile traffic per app, largest first.
@RunWith(AppTestRunner::class)
@Config(shadows = [MMFlowSortActivityTest.SystemNetworkStats::class, MMFlowSortActivityTest.SystemStatsBuckets::class])
class MMFlowSortActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun asksForUsageAccessThenListsTodaysMobileTrafficPerApp() {
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        install("com.example.chat", "Chat", 10101)
        install("com.example.video", "Video", 10102)
        // today's mobile traffic by app (rx, tx), in two buckets for the chat app
        // the traffic service of the system (Robolectric has none to hand out)
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager::class.java))
        SystemNetworkStats.mobileBuckets = listOf(Triple(10101, 1_000_000L, 500_000L), Triple(10102, 6_000_000L, 1_000_000L), Triple(10101, 700_000L, 300_000L))

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(from, FunctionType.FLOW_MONITOR, "toolbox", false, false)
        val intent = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(MMFlowSortActivity::class.java, intent).setup()
        compose.mainClock.autoAdvance = false

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.w_)!!.text.contains(app.getString(R.string.av)))
        dialog.findViewById<View>(R.id.tz)!!.performClick()
        val settings = shadowOf(page.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        assertFalse(page.get().isFinishing)

        // back from the settings with access granted
        page.pause().stop()
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(page.get()).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        page.start().resume()

        // the scan takes at least 3 s, then the scan-finish ad step
        settle(3500)
        settle(1500)
        compose.onNodeWithText("Video").assertExists()
        compose.onNodeWithText("7MB").assertExists()
        compose.onNodeWithText("Chat").assertExists()
        compose.onNodeWithText("2.5MB").assertExists()
    }

    private fun install(packageName: String, label: String, uid: Int) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.uid = uid
        info.applicationInfo!!.nonLocalizedLabel = label
        shadowOf(app.packageManager).installPackage(info)
    }

    private fun settle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        compose.mainClock.advanceTimeBy(ms)
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The system's traffic records: per-app buckets for mobile data, device totals summed from them. */
    @Implements(NetworkStatsManager::class)
    class SystemNetworkStats {
        companion object {
            var mobileBuckets: List<Triple<Int, Long, Long>> = emptyList()
        }

        private fun buckets(networkType: Int) = if (networkType == ConnectivityManager.TYPE_MOBILE) mobileBuckets else emptyList()

        @Implementation
        fun querySummaryForDevice(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats.Bucket {
            val list = buckets(networkType)
            return bucket(-1, list.sumOf { it.second }, list.sumOf { it.third })
        }

        @Implementation
        fun querySummary(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats {
            val stats = Shadow.newInstanceOf(NetworkStats::class.java)
            Shadow.extract<SystemStatsBuckets>(stats).buckets = buckets(networkType).map { bucket(it.first, it.second, it.third) }
            return stats
        }
    }

    /** A query result walked bucket by bucket. */
    @Implements(NetworkStats::class)
    class SystemStatsBuckets {
        var buckets: List<NetworkStats.Bucket> = emptyList()
        private var next = 0

        @Implementation
        fun hasNextBucket(): Boolean = next < buckets.size

        @Implementation
        fun getNextBucket(out: NetworkStats.Bucket): Boolean {
            if (next >= buckets.size) return false
            val from = buckets[next++]
            ReflectionHelpers.setField(out, "mUid", from.uid)
            ReflectionHelpers.setField(out, "mRxBytes", from.rxBytes)
            ReflectionHelpers.setField(out, "mTxBytes", from.txBytes)
            return true
        }

        @Implementation
        fun close() {
        }
    }
}

private fun bucket(uid: Int, rx: Long, tx: Long): NetworkStats.Bucket {
    val bucket = NetworkStats.Bucket()
    ReflectionHelpers.setField(bucket, "mUid", uid)
    ReflectionHelpers.setField(bucket, "mRxBytes", rx)
    ReflectionHelpers.setField(bucket, "mTxBytes", tx)
    return bucket
}
