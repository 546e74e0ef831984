package remote

import android.os.Looper
import app.preferences.ProtoSharedPreferences
import com.google.protobuf.nano.MessageNano
import com.manager.brilliant.cimini.AppTestRunner
import com.zenralix.midevex.proto.nano.MideVexProto
import java.net.ServerSocket
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import u5.PrefFactory

/**
 * The policy fetch as MApp starts it: with no server the request fails quietly; once the local
 * policy server answers, its items, of every value type a preference holds, land in the store and
 * updateParams reaches it.
 */
@RunWith(AppTestRunner::class)
class RemoteConfigTest {

    @Test
    fun policyFetchFailsWithoutServerThenAppliesServerPolicy() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, RemoteConfig.getInstance().version())

        val ads = MideVexProto.AdsConfiguration().apply { targetPackage = app.packageName; version = 3 }
        LocalPolicyServer.start(port).use { server ->
            server.setPolicy(
                7L,
                JSONArray()
                    .put(LocalPolicyServer.item("page_default", "key_hot_splash_min_interval", "long", 60000L))
                    .put(LocalPolicyServer.item("page_ads_control", "key_disable", "bool", true))
                    .put(LocalPolicyServer.item("page_default", "key_event_black_list", "string_set", listOf("a", "b")))
                    .put(LocalPolicyServer.item("GlobalAds", "glb\$unlock\$_trigger", "int_array", intArrayOf(1, 2048)))
                    .put(LocalPolicyServer.item("GlobalAds", "glb\$unlock\$_interval", "time_interval", mapOf("interval" to 3600000L)))
                    .put(LocalPolicyServer.item("page_recall", "rc_weights", "string_map", mapOf("junk" to "3")))
                    .put(LocalPolicyServer.item("page_ads_configuration", "key_ads_configuration", "bytes", MessageNano.toByteArray(ads)))
            )
            RemoteConfig.getInstance().updateParams(hashMapOf("upgrade" to "34"))
            repeat(200) {
                if (RemoteConfig.getInstance().version() == 7L) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
            assertEquals(7L, RemoteConfig.getInstance().version())

            val request = server.requests().last()
            assertEquals("34", request.getJSONObject("params").getString("upgrade"))
            assertEquals("1", request.getJSONObject("params").getString("midevex_api_version_code"))
            assertTrue(!request.getJSONObject("params").has("media_source"))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val store = PrefFactory.get(app)
        assertEquals(60000L, store.getStore("page_default").getLong("key_hot_splash_min_interval", 0L))
        assertTrue(store.getStore("page_ads_control").getBoolean("key_disable", false))
        assertEquals(setOf("a", "b"), store.getStore("page_default").getStringSet("key_event_black_list", emptySet<String>()))
        val globalAds = store.getStore("GlobalAds") as ProtoSharedPreferences
        assertArrayEquals(intArrayOf(1, 2048), globalAds.getIntArray("glb\$unlock\$_trigger", null))
        assertEquals(3600000L, globalAds.getTimeInterval("glb\$unlock\$_interval")!!.interval.interval)
        assertEquals(mapOf("junk" to "3"), (store.getStore("page_recall") as ProtoSharedPreferences).all["rc_weights"])
        val bytes = store.getStore("page_ads_configuration").getBytes("key_ads_configuration")
        assertEquals(3, MessageNano.mergeFrom(MideVexProto.AdsConfiguration(), bytes).version)
    }

    companion object {
        private val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheLocalServer() {
            System.setProperty("cimini.baseurl", "http://127.0.0.1:$port/")
        }
    }
}
