package com.manager.brilliant.cimini.function.ads

import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.idle
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.startApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Without the user's consent the ad networks are not asked for ads: the splash goes on without one.
@RunWith(AppTestRunner::class)
class SplashWithoutConsentTest {
    @After
    fun tearDown() {
        System.clearProperty("ump.consent")
    }

    @Test
    fun withoutConsentTheSplashShowsNoAd() {
        // a device in a consent region whose user closes the form without a choice
        System.setProperty("ump.consent", "required")
        val splash = startApp()
        idle(1000)
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(shadowOf(splash).nextStartedActivity)
    }
}
