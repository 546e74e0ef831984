package com.manager.brilliant.cimini.function.splash

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.policy.PreferenceItemBuilder
import app.preferences.PagePrefsEditor
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.zenralix.mpsp.nano.PreferenceProto
import consent.ConsentManager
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
// splash_standalone page set up as MApp does, consent is asked for and the splash ad is shown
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

    // What MApp seeds and starts: the splash_standalone page with its own scene, and its loader.
    private fun setUpSplashAdPage() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val editor = PagePrefsEditor(u5.PrefFactory.get(app).getStore("page_ads_control"))
        for (key in listOf("ads_page_list", "\$splash_standalone\$_scene_list")) {
            val array = PreferenceProto.StringArray()
            array.value = arrayOf("splash_standalone")
            editor.enqueueItem(PreferenceItemBuilder(1).apply {
                page = "page_ads_control"
                this.key = key
                valueType = 32
                value = array
            }.build())
        }
        editor.commit()
        shadowOf(Looper.getMainLooper()).idle()
        AdsLoaderControl.instance.context = app
        AdsLoaderControl.instance.initPreloaders()
    }

    @After
    fun tearDown() {
        System.clearProperty("ump.consent")
        // each test is a fresh install, with its own consent state
        ConsentManager.instance = null
    }

    @Test
    fun splashAdShowsAndTheNextPageOpensWhenItCloses() {
        setUpSplashAdPage()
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
        setUpSplashAdPage()
        val activity = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(activity.consentManager.canRequestAds())
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
