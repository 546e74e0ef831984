package com.manager.brilliant.cimini.function.splash.guide

import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import remote.RemoteConfig
import support.AppCallback
import u5.PrefFactory
import java.util.concurrent.TimeUnit

// The new-user guide as the user meets it: the splash opens it, the scan fills in the device
// facts, its end leads on to the storage page, and the buttons move on to home (or the clean
// screen).
@RunWith(AppTestRunner::class)
class MMNoobGuideActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val main = "com.manager.brilliant.cimini.function.main.MMMainActivity"

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    private fun openGuide(intent: Intent? = null): ActivityController<MMNoobGuideActivity> =
        Robolectric.buildActivity(MMNoobGuideActivity::class.java, intent).setup()

    private fun scanPage(activity: MMNoobGuideActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MMNoobGuideScanFragment>().single()

    private fun rowTexts(activity: MMNoobGuideActivity): List<String> {
        val recycler = scanPage(activity).binding.recycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map { i ->
            val row = recycler.getChildViewHolder(recycler.getChildAt(i)) as GuideViewHolder
            "${row.binding.titleView.text}: ${row.binding.detailView.text}"
        }
    }

    /** The remote policy turns the ads off (the built-in policy's key_disable is not the user's to write). */
    private fun adsOffByPolicy() {
        val off = RemoteConfig.Item("page_ads_control", "key_disable", "bool", true)
        AppCallback(app, 20).onPolicyUpdated(RemoteConfig.getInstance(), RemoteConfig.Policy(5, listOf(off)))
        idle(0)
    }

    private fun flag(page: String, key: String) = PrefFactory.get(app).getStore(page).getBoolean(key, true)

    /** The rows as the scan's end shows them (the scan page then leads on to the storage page). */
    private fun scanRows(activity: MMNoobGuideActivity): List<String> {
        var rows: List<String>? = null
        scanPage(activity).viewModel.progress.observeForever { if (it == true && rows == null) rows = rowTexts(activity) }
        idle(5)
        return rows ?: throw AssertionError("the scan did not end")
    }

    private fun storagePage(activity: MMNoobGuideActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MMNoobGuideDisplayFragment>().single()

    @Test
    fun newUserScansThenTheStoragePageLeadsHome() {
        val splash = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        idle(2)
        val toGuide = shadowOf(splash).nextStartedActivity
        val guide = openGuide(toGuide).get()
        // Opening the guide clears the flag the splash reads, so the next start goes home.
        assertFalse(flag("splash", "has_noob"))

        val rows = scanRows(guide)
        assertEquals(listOf(
            "Device model: ${Build.MODEL}",
            "Android version: Android ${Build.VERSION.RELEASE}",
        ), rows.take(2))
        assertEquals("System security: Safe", rows.last())

        // the end of the scan page leads on to the storage page
        val page = storagePage(guide)
        val usage = page.viewModel.scanFinished.value!!
        assertEquals("Used ${usage.useProgressIn100}%", page.binding.tvUsedPercent.text.toString())
        assertEquals("Free ${100 - usage.useProgressIn100}%", page.binding.tvFreePercent.text.toString())
        assertEquals(usage.free.format1000.value + usage.free.format1000.unit,
            "${page.binding.tvFreeSize.text}${page.binding.tvFreeUnit.text}")

        page.binding.btnConfirm.performClick()
        assertEquals(main, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun getStartedWaitsForTheScan() {
        val guide = openGuide().get()
        idle(1)
        scanPage(guide).binding.skipFrame.performClick()
        idle(3)
        assertNull(shadowOf(guide).nextStartedActivity)
        assertFalse(guide.isFinishing)
    }

    @Test
    fun backLeavesOnlyOnceTheScanIsDone() {
        adsOffByPolicy()
        val guide = openGuide().get()
        idle(1)
        guide.onBackPressed()
        assertNull(shadowOf(guide).nextStartedActivity)
        idle(3)
        guide.onBackPressed()
        assertEquals(main, shadowOf(guide).nextStartedActivity.component!!.className)
        assertFalse(flag("common", "is_new_user"))
    }

    @Test
    fun batteryRowsReadTheStickyBatteryState() {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val guide = openGuide().get()
        val rows = scanRows(guide)
        assertTrue(rows.toString(), "Battery health: Overheat" in rows)
        assertTrue(rows.toString(), "Charging status: Charging" in rows)
    }

    @Test
    fun storagePageJunkCleanOpensTheCleanScreen() {
        val guide = openGuide().get()
        idle(5)
        storagePage(guide).binding.btnClose.performClick()
        val clean = shadowOf(guide).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.clean.MMCleanActivity", clean.component!!.className)
        assertEquals(1, clean.getIntExtra("clean_type", 0))
        assertTrue(guide.isFinishing)
    }
}
