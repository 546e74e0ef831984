package com.zenralix.attribute

import com.adjust.sdk.Adjust
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.awaitUntil
import com.zenralix.attribute.nano.AttributeProto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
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
        // the request runs on a background thread after the advertising id lookup; retries follow
        // after a few seconds
        awaitUntil(30) { server.requests().isNotEmpty() }
        val request = server.requests().first()
        assertEquals(Adjust.getAttribution().adid, request.adjust.adid)
        assertEquals("Organic", request.adjust.network)
        assertEquals("", AttributionInfo(store).mediaSource)

        server.setResponse(AttributeProto.AttributeResponse().apply {
            mediaSource = "facebook"
            adCampaignId = "c9"
        })
        awaitUntil(30) { AttributionInfo(store).mediaSource == "facebook" }
        val stored = AttributionInfo(store)
        assertEquals("c9", stored.adCampaignId)
        assertEquals(Adjust.getAttribution().adid, stored.attributionId)
        assertEquals("Organic", stored.source)
        assertTrue(server.requests().size >= 2)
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
