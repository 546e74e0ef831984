package com.zenralix.attribute

import android.os.Looper
import com.adjust.sdk.Adjust
import com.manager.brilliant.cimini.AppTestRunner
import com.zenralix.attribute.nano.AttributeProto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.LocalAttributionServer
import u5.PrefFactory

/**
 * Self-attribution as MApp starts it: Adjust's attribution is sent to the self-attribution server
 * (the local stand-in); an answer without a media source is not taken and the request is tried
 * again, and the next answer is stored on the "attribute_helper" page with Adjust's id and network.
 */
@RunWith(AppTestRunner::class)
class AttributionUtilsTest {

    @Test
    fun appStartSendsAdjustAttributionAndStoresTheServersAnswer() {
        val store = PrefFactory.get(RuntimeEnvironment.getApplication()).getStore("attribute_helper")
        waitFor { server.requests().isNotEmpty() }
        val request = server.requests().first()
        assertEquals(Adjust.getAttribution().adid, request.adjust.adid)
        assertEquals("Organic", request.adjust.network)
        assertEquals("", AttributionInfo(store).mediaSource)

        server.setResponse(AttributeProto.AttributeResponse().apply {
            mediaSource = "facebook"
            adCampaignId = "c9"
        })
        waitFor { AttributionInfo(store).mediaSource == "facebook" }
        val stored = AttributionInfo(store)
        assertEquals("c9", stored.adCampaignId)
        assertEquals(Adjust.getAttribution().adid, stored.attributionId)
        assertEquals("Organic", stored.source)
        assertTrue(server.requests().size >= 2)
    }

    // The request runs on a background thread after the advertising id lookup; retries follow
    // after a few seconds.
    private fun waitFor(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    companion object {
        lateinit var server: LocalAttributionServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalAttributionServer.start(0)
            System.setProperty("cimini.baseurl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("cimini.baseurl")
        }
    }
}
