package com.manager.brilliant.cimini.function.fcm

import android.net.ConnectivityManager
import android.os.Looper
import app.config.Caches
import com.manager.brilliant.cimini.AppTestRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.LocalFcmServer

// A new FCM token as Firebase hands it to the app's messaging service (app: MApp): it is stored
// and reaches the backend (the local stand-in) as client info and as the token request; when
// there is no network, the token request waits until a network is back.
@RunWith(AppTestRunner::class)
class FcmTokenTest {

    private fun awaitUntil(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            waited++
        }
        assertTrue(condition())
    }

    @Test
    fun newTokenReachesTheServerAndAgainWhenTheNetworkIsBack() {
        val app = RuntimeEnvironment.getApplication()
        // no Play services here: the request's advertising-id lookup gives up at once
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val service = Robolectric.setupService(MMFcmMessagingService::class.java)
        service.onNewToken("token-1")
        awaitUntil { server.clientInfos().size == 1 && server.tokens().size == 1 }
        assertEquals("token-1", server.clientInfos()[0].fcmToken)
        assertEquals("token-1", server.tokens()[0].token)
        assertEquals("token-1", Caches.commonCache.getString("key_fcm_token", null))

        // offline: the token request waits for a network
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(cm)
        val network = cm.activeNetwork!!
        val online = cm.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        System.setProperty("firebase.token", "token-2")
        service.onNewToken("token-2")
        awaitUntil { server.clientInfos().size == 2 }
        Thread.sleep(300)
        assertEquals(1, server.tokens().size)

        // the network is back: the app fetches the token and sends it
        connectivity.setActiveNetworkInfo(online)
        connectivity.networkCallbacks.single().onAvailable(network)
        awaitUntil { server.tokens().size == 2 }
        assertEquals("token-2", server.tokens()[1].token)
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    companion object {
        lateinit var server: LocalFcmServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalFcmServer.start(0)
            System.setProperty("cimini.baseurl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
        }
    }
}
