package remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.net.ServerSocket
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.shadows.ShadowLog
import u5.PrefFactory

/**
 * The policy fetch that MApp's start makes: with no server the request fails quietly; once the
 * local policy server answers, its items land in the preference store and updateParams reaches it.
 */
@RunWith(AppTestRunner::class)
class RemoteConfigTest {

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        while (!done()) {
            assertTrue(what, System.currentTimeMillis() < end)
            Thread.sleep(50L)
        }
    }

    @Test
    fun policyFetchFailsWithoutServerThenAppliesServerPolicy() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        await("no server: the request fails") {
            ShadowLog.getLogsForTag("AppCallback").any { it.msg.startsWith("policy not updated") }
        }
        assertEquals(0L, RemoteConfig.getInstance().version())

        LocalPolicyServer.start(port).use { server ->
            server.setPolicy(
                7L,
                JSONArray()
                    .put(LocalPolicyServer.item("page_default", "key_hot_splash_min_interval", "long", 60000L))
                    .put(LocalPolicyServer.item("page_ads_control", "key_disable", "bool", true))
                    .put(LocalPolicyServer.item("page_default", "key_event_black_list", "string_set", JSONArray().put("a").put("b")))
            )
            RemoteConfig.getInstance().updateParams(hashMapOf("upgrade" to "34"))
            await("server answers: the policy is applied") { RemoteConfig.getInstance().version() == 7L }

            val request = server.requests().last()
            assertEquals("34", request.getJSONObject("params").getString("upgrade"))
            assertEquals("1", request.getJSONObject("params").getString("midevex_api_version_code"))
            assertTrue(!request.getJSONObject("params").has("media_source"))
        }
        val store = PrefFactory.get(app)
        assertEquals(60000L, store.getStore("page_default").getLong("key_hot_splash_min_interval", 0L))
        assertTrue(store.getStore("page_ads_control").getBoolean("key_disable", false))
        assertEquals(setOf("a", "b"), store.getStore("page_default").getStringSet("key_event_black_list", emptySet<String>()))
    }

    companion object {
        private val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }

        /** MApp reads the backend's address as it starts, before the test runs. */
        @JvmStatic
        @BeforeClass
        fun pointAtLocalServer() {
            System.setProperty("cimini.baseurl", "http://127.0.0.1:$port/")
        }
    }
}
