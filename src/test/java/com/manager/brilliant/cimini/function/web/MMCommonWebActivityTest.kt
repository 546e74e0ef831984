package com.manager.brilliant.cimini.function.web

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The privacy policy link on the splash screen opens the web page: it shows the link's title and
// loads the policy URL; the back arrow closes it.
@RunWith(AppTestRunner::class)
class MMCommonWebActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun policyLinkShowsThePolicyPage() {
        val splash = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        splash.binding.policyText.performClick()
        val toWeb = shadowOf(splash).nextStartedActivity

        val web = Robolectric.buildActivity(MMCommonWebActivity::class.java, toWeb).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Privacy Policy", web.findViewById<TextView>(R.id.wq)!!.text.toString())
        assertEquals(app.getString(R.string.r5), shadowOf(web.findViewById<WebView>(R.id.a3v)).lastLoadedUrl)

        web.findViewById<android.view.View>(R.id.cn)!!.performClick()
        assertTrue(web.isFinishing)
    }
}
