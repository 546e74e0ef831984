package com.manager.brilliant.cimini.function.web

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.main.me.setting.MMSettingActivity
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The privacy policy link on the splash screen opens the web page: it shows the link's title and
// loads the policy page, the same page that settings' item of that title opens; the back arrow
// closes it.
@RunWith(AppTestRunner::class)
class MMCommonWebActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun policyLinkShowsThePolicyPage() {
        val splash = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        splash.binding.policyText.performClick()
        val toWeb = shadowOf(splash).nextStartedActivity

        val web = Robolectric.buildActivity(MMCommonWebActivity::class.java, toWeb).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Privacy Policy", web.findViewById<TextView>(R.id.wq)!!.text.toString())
        val url = shadowOf(web.findViewById<WebView>(R.id.a3v)).lastLoadedUrl
        assertEquals(app.getString(R.string.r5), url)

        web.findViewById<android.view.View>(R.id.cn)!!.performClick()
        assertTrue(web.isFinishing)

        val settings = Robolectric.buildActivity(MMSettingActivity::class.java, Intent(app, MMSettingActivity::class.java)).setup().get()
        compose.onNodeWithText("Privacy Policy", ignoreCase = true).performClick()
        assertEquals(url, shadowOf(settings).nextStartedActivity.getStringExtra("extra_url"))
    }
}
