package com.manager.brilliant.cimini.function.splash

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The launcher as the user starts it: the progress runs out, then the guide opens for a new user;
// a hot splash only uncovers the screen below; the policy link opens the web page. (Its ad, which
// needs MApp's ad manager, is in function.ads.SplashAdTest.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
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
}
