package com.manager.brilliant.cimini.function.splash

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

// The launcher as the user starts it: the progress runs out, then the guide opens for a new user;
// a hot splash only uncovers the screen below; the policy link opens the web page. With the
// splash_standalone page MApp sets up, consent is asked for and the splash ad is shown
// before the next page; without consent no ad is requested.
@RunWith(AppTestRunner::class)
class MMSplashActivityTest {

    @Test
    fun newUserGoesToTheGuide() {
        val activity = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.splash.guide.MMNoobGuideActivity", next.component!!.className)
        assertEquals(100, activity.binding.progressBar.progress)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returningUserGoesHome() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        u5.PrefFactory.get(app).getStore("splash").edit().putBoolean("has_noob", false).commit()
        val activity = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.main.MMMainActivity", next.component!!.className)
    }

    @Test
    fun hotSplashReturnsToTheScreenBelow() {
        val intent = Intent().putExtra("intent_key_hot_splash", true)
        val activity = Robolectric.buildActivity(MMSplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun policyLinkOpensTheWebPage() {
        val activity = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        activity.binding.policyText.performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.web.MMCommonWebActivity", web.component!!.className)
        assertEquals("Privacy Policy", web.getStringExtra("extra_title"))
    }

    @After
    fun tearDown() {
        System.clearProperty("ump.consent")
    }

    @Test
    fun splashAdShowsAndTheNextPageOpensWhenItCloses() {
        val activity = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val ad = ShadowDialog.getLatestDialog()
        assertNotNull(ad)
        assertTrue(ad.isShowing)
        val adText = (ad.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text
        assertEquals("Ad", adText.toString())
        assertTrue(activity.consentManager.canRequestAds())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // the placeholder ad closes itself after two seconds
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertFalse(ad.isShowing)
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutConsentNoAdIsRequested() {
        // a device in a consent region whose user closes the form without a choice
        System.setProperty("ump.consent", "required")
        val activity = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(activity.consentManager.canRequestAds())
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
