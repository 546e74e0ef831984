package com.manager.brilliant.cimini.function.photoprivacy

import android.content.Intent
import android.os.Looper
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// Photo privacy with no photo that carries a location (app: MApp): the bottom dialog offers the
// way back home, and its button closes the page.
@RunWith(AppTestRunner::class)
class PhotoPrivacyBottomDialogTest {

    @Test
    fun noLocatedPhotosShowsBackToHome() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(MMPhotoPrivacyActivity::class.java, Intent(app, MMPhotoPrivacyActivity::class.java)).setup().get()
        repeat(100) {
            if (page.dialogManager == null) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
        val dialog = page.dialogManager!!
        assertTrue(dialog.isDialogShowing())
        assertEquals(app.getString(R.string.cl), dialog.binding3.textView.text.toString())

        dialog.binding3.componentRoot.performClick()
        assertTrue(page.isFinishing)
    }
}
