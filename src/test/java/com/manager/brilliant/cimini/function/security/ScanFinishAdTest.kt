package com.manager.brilliant.cimini.function.security

import android.content.Intent
import android.os.Looper
import android.view.View
import com.manager.brilliant.cimini.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// The network security page (app: MApp): once its opening scan has ended, the scan-finish ad is
// asked for (no ad page is configured here, so none fills) and the result view follows.
@RunWith(AppTestRunner::class)
class ScanFinishAdTest {

    @Test
    fun scanEndAsksForTheAdThenShowsTheResult() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(MMSecurityActivity::class.java, Intent(app, MMSecurityActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        assertTrue(page.isAdShowing)
        assertEquals(View.GONE, page.binding.includeSubTitle.getContentView().visibility)
    }
}
