package com.manager.brilliant.cimini.function.deviceinfo

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

// The toolbox's Device info card opens the screen; after the scan the user reads the phone's model,
// its RAM and storage, and the battery from the sticky battery broadcast.
@RunWith(AppTestRunner::class)
class MMDeviceInfoActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun scanThenShowsModelMemoryAndBattery() {
        ShadowBuild.setModel("Pixel Test")
        val memory = ActivityManager.MemoryInfo()
        memory.totalMem = 4_000_000_000L
        memory.availMem = 1_500_000_000L
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 3_906_250, 976_562, 976_562)
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
        )

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(from, FunctionType.DEVICE_INFO, "toolbox", false, false)
        val intent = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(MMDeviceInfoActivity::class.java, intent).setup().get()

        // the figures are read off the main thread while the scan animation runs for 2 s
        val result = waitForResult(screen)
        assertEquals("Pixel Test", text(result, R.id.tv_device_model))
        assertEquals(app.getString(R.string.r7, "2.5GB/4.0GB"), text(result, R.id.tv_ram))
        assertEquals(app.getString(R.string.uv, "12.0GB/16.0GB"), text(result, R.id.tv_storage))
        assertEquals("57%", text(result, R.id.tv_battery_current_capacity))
        assertEquals(app.getString(R.string.b9), text(result, R.id.tv_battery_health))
        assertEquals("3900 mV", text(result, R.id.tv_battery_voltage))
    }

    private fun text(page: android.view.View, id: Int) = page.findViewById<TextView>(id)!!.text.toString()

    private fun waitForResult(screen: MMDeviceInfoActivity): android.view.View {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            val fragment = screen.supportFragmentManager.findFragmentById(R.id.iv)
            val model = fragment?.view?.findViewById<TextView>(R.id.tv_device_model)
            if (fragment is MMDeviceInfoResultFragment && model != null && model.text.isNotEmpty()) {
                return fragment.requireView()
            }
            Thread.sleep(50)
        }
        throw AssertionError("the result page never showed the device figures")
    }
}
