package com.manager.brilliant.cimini.function.ads

import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.adText
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.idle
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.shownAd
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

// The launcher asks for consent, then shows the app-open ad of its splash_standalone page (MApp's
// own ads configuration) and opens the next page once the ad is closed.
@RunWith(AppTestRunner::class)
class SplashAdTest {
    @Test
    fun splashShowsItsAppOpenAdThenOpensTheNextPage() {
        val splash = startApp()
        val ad = shownAd()
        assertNotNull(ad)
        assertEquals("Ad", adText(ad!!))
        assertNull(shadowOf(splash).nextStartedActivity)

        // the ad closes itself after two seconds; then the guide opens for a new user
        idle(3000)
        assertFalse(ad.isShowing)
        assertEquals("com.manager.brilliant.cimini.function.splash.guide.MMNoobGuideActivity", shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
