package com.manager.brilliant.cimini.function.ads

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.android.gms.ads.AdView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.findView
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.idle
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.landAdsPolicy
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.page
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.placement
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.startApp
import com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

// The battery screen's top banner slot: the banner page's ad comes as a fragment holding the
// AdMob banner view, which the slot shows.
@RunWith(AppTestRunner::class)
class BannerSlotTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun batteryScreenShowsItsTopBanner() {
        landAdsPolicy(3, page("main_battery_scan_top_banner", 7, placement("banner-unit", 100)) to listOf("main_battery_scan_top_banner"))
        startApp()
        idle(3000)

        val screen = Robolectric.buildActivity(MMBatteryOptimizationActivity::class.java).setup().get()
        compose.mainClock.autoAdvance = false
        repeat(5) {
            idle(200)
            compose.mainClock.advanceTimeBy(200)
        }
        val banner = findView(screen.window.decorView) { it is AdView }
        assertNotNull(banner)
        assertTrue(banner!!.isAttachedToWindow)
        assertEquals("Ad", ((banner as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
