package com.zenralix.attribute

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.Shadows.shadowOf
import u5.PrefFactory

/**
 * Self-attribution as MApp starts it: Adjust is started and its attribution reaches the flow; with
 * the self-attribution server out of reach nothing is stored and the callback is not told. A stored
 * attribution reads back from the "attribute_helper" page.
 */
@RunWith(AppTestRunner::class)
class AttributionUtilsTest {

    @Test
    fun startsAdjustAndStoresNothingWithoutServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // No Google Play services here: the advertising id service cannot be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val told = ArrayList<AttributionInfo>()
        val utils = AttributionUtils(app, "http://127.0.0.1:1/") { told.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("Adjust answered with an attribution", Adjust.getAttribution())

        // A resumed activity sends the Adjust attribution again while none is stored.
        Robolectric.buildActivity(Activity::class.java).create().start().resume().pause()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(told.isEmpty())
        assertEquals("", AttributionInfo(utils.preferences).attributionId)
    }

    @Test
    fun storedAttributionReadsBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val info = AttributionInfo()
        info.attributionId = "adid1"
        info.mediaSource = "facebook"
        info.adCampaignId = "c9"
        info.extra["k"] = "v"
        info.save(PrefFactory.get(app).getStore("attribute_helper"))

        val read = AttributionInfo(PrefFactory.get(app).getStore("attribute_helper"))
        assertEquals("adid1", read.attributionId)
        assertEquals("facebook", read.mediaSource)
        assertEquals("c9", read.adCampaignId)
        assertEquals("v", read.extra["k"])
    }
}
