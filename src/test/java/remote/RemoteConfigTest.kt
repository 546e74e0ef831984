package remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppCallback
import u5.PrefFactory

/**
 * The policy fetch as MApp starts it: with no server the request fails quietly; once the local
 * policy server answers, its items land in the preference store and updateParams reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {

    @Test
    fun policyFetchFailsWithoutServerThenAppliesServerPolicy() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        val failed = CountDownLatch(1)
        val updated = CountDownLatch(1)
        val appCallback = AppCallback(app, 20)
        val options = RemoteConfigOptions()
        options.url = "http://127.0.0.1:$port/tool-api/get-policy"
        options.timeoutMillis = TimeUnit.SECONDS.toMillis(5L)
        options.callback = object : RemoteConfig.Callback {
            override fun onPolicyUpdated(config: RemoteConfig, policy: RemoteConfig.Policy) {
                appCallback.onPolicyUpdated(config, policy)
                updated.countDown()
            }

            override fun onPolicyFailed(config: RemoteConfig, error: Exception) {
                appCallback.onPolicyFailed(config, error)
                failed.countDown()
            }
        }
        options.params["pkgName"] = app.packageName
        options.putParam("media_source", null)
        options.putParam("midevex_api_version_code", "1")
        RemoteConfig.init(app, RemoteConfigOptions(options))
        assertTrue("no server: the request fails", failed.await(10, TimeUnit.SECONDS))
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
            assertTrue("server answers: the policy is applied", updated.await(10, TimeUnit.SECONDS))

            val request = server.requests().last()
            assertEquals("34", request.getJSONObject("params").getString("upgrade"))
            assertEquals("1", request.getJSONObject("params").getString("midevex_api_version_code"))
            assertTrue(!request.getJSONObject("params").has("media_source"))
        }
        val store = PrefFactory.get(app)
        assertEquals(60000L, store.getStore("page_default").getLong("key_hot_splash_min_interval", 0L))
        assertTrue(store.getStore("page_ads_control").getBoolean("key_disable", false))
        assertEquals(setOf("a", "b"), store.getStore("page_default").getStringSet("key_event_black_list", emptySet<String>()))
        assertEquals(7L, RemoteConfig.getInstance().version())
    }
}
