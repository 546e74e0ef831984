package com.manager.brilliant.cimini.function.ads

import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.adText
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.idle
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.landAdsPolicy
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.page
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.placement
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.shownAd
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.startApp
import com.manager.brilliant.cimini.function.deviceinfo.MMDeviceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// A feature's back shows the interstitial of its scene's page ("return_device_info_standalone"
// of device info), after the minimum wait, and leaves the feature once the ad is closed.
@RunWith(AppTestRunner::class)
class SceneInterstitialTest {
    @Test
    fun featureBackShowsItsInterstitialThenLeaves() {
        landAdsPolicy(3, page("return_standalone", 5, placement("return-unit", 100)) to listOf("return_device_info_standalone"))
        startApp()
        idle(3000)
        val splashAd = ShadowDialog.getLatestDialog()

        val screen = Robolectric.buildActivity(MMDeviceInfoActivity::class.java).setup().get()
        screen.onBackPressed()
        // the minimum wait of 1000 ms comes first
        idle(500)
        assertSame(splashAd, ShadowDialog.getLatestDialog())
        idle(600)
        val ad = shownAd()
        assertNotNull(ad)
        assertNotSame(splashAd, ad)
        assertEquals("Ad", adText(ad!!))
        assertFalse(screen.isFinishing)

        idle(2500)
        assertFalse(ad.isShowing)
        assertEquals("com.manager.brilliant.cimini.function.main.MMMainActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
