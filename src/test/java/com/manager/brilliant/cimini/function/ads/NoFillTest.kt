package com.manager.brilliant.cimini.function.ads

import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.idle
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.landAdsPolicy
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.page
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.placement
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.shownAd
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.startApp
import com.manager.brilliant.cimini.function.deviceinfo.MMDeviceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// A placement the network has no ad for: a page with only that shows no ad and the screen goes
// on; a page with another placement below it falls through to that one's ad.
@RunWith(AppTestRunner::class)
class NoFillTest {
    @Test
    fun noFillShowsNoAdOrFallsThroughToTheNextPlacement() {
        landAdsPolicy(3, page("return_standalone", 5, placement("return-nofill-unit", 100)) to listOf("return_device_info_standalone"))
        startApp()
        idle(3000)
        val splashAd = ShadowDialog.getLatestDialog()

        val screen = Robolectric.buildActivity(MMDeviceInfoActivity::class.java).setup().get()
        screen.onBackPressed()
        idle(1500)
        assertSame(splashAd, ShadowDialog.getLatestDialog())
        assertEquals("com.manager.brilliant.cimini.function.main.MMMainActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        landAdsPolicy(4, page("return_standalone", 5, placement("return-nofill-unit", 200), placement("return-unit", 100)) to listOf("return_device_info_standalone"))
        Robolectric.buildActivity(MMDeviceInfoActivity::class.java).setup().get().onBackPressed()
        idle(1100)
        val ad = shownAd()
        assertNotNull(ad)
        assertNotSame(splashAd, ad)
    }
}
