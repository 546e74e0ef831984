package com.zenralix.attribute

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.Shadows.shadowOf
import remote.RemoteConfig
import u5.PrefFactory

/**
 * Self-attribution as MApp starts it: Adjust is started and its attribution reaches the flow; with
 * the self-attribution server out of reach nothing is stored and MApp's callback (which adds the
 * media source to the policy request) is not told.
 */
@RunWith(AppTestRunner::class)
class AttributionUtilsTest {

    @Test
    fun startsAdjustAndStoresNothingWithoutServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("Adjust answered with an attribution", Adjust.getAttribution())

        // A resumed activity sends the Adjust attribution again while none is stored.
        Robolectric.buildActivity(Activity::class.java).create().start().resume().pause()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(RemoteConfig.getInstance().params().containsKey("media_source"))
        assertEquals("", AttributionInfo(PrefFactory.get(app).getStore("attribute_helper")).attributionId)
    }

    companion object {
        /** MApp reads the server's address as it starts: nothing listens on port 1. */
        @JvmStatic
        @BeforeClass
        fun noServer() {
            System.setProperty("cimini.baseurl", "http://127.0.0.1:1/")
        }
    }
}
