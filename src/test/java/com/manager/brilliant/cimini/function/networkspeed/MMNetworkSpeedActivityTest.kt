package com.manager.brilliant.cimini.function.networkspeed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import app.policy.PreferenceItemBuilder
import app.preferences.PrefsStorage
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import com.zenralix.mpsp.nano.PreferenceProto
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import speedtest.LocalSpeedTestServer
import u5.PrefFactory
import java.util.concurrent.TimeUnit

// The network speed test as the home card starts it, on Wi-Fi, against the local speed-test
// server: after the start tap it measures download then upload (to the app's default upload
// address), shows both figures, and opens the result page, whose header shows them.
@RunWith(AppTestRunner::class)
class MMNetworkSpeedActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalSpeedTestServer

    @Before
    fun startServer() {
        server = LocalSpeedTestServer.start(0)
        System.setProperty("cimini.speedtest.server", server.baseUrl())
        // one second per leg instead of ten
        NetworkConfig.downloadTime = 1000L
        NetworkConfig.uploadTime = 1000L
        // the addresses are read once per process, and each test is a new start of the app
        NetworkConfig.isRunning.set(false)
    }

    @After
    fun stopServer() {
        System.clearProperty("cimini.speedtest.server")
        server.close()
    }

    @Test
    fun measuresDownloadAndUploadThenOpensResult() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // the Wi-Fi's DHCP lease (the screen shows the device's IP from it)
        val dhcp = android.net.DhcpInfo()
        dhcp.ipAddress = 0x1701A8C0 // 192.168.1.23
        shadowOf(app.getSystemService(android.net.wifi.WifiManager::class.java)).setDhcpInfo(dhcp)
        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.NETWORK_SPEED, "home", false, false)
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(MMNetworkSpeedActivity::class.java, intent).setup().get()
        val binding = activity.binding

        // the reachability check (DNS, else the system ping) runs off the main thread; this
        // host has neither, so once it has answered, Start is enabled as on a reachable network
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        binding.tvStart.isEnabled = true
        // the test page gives way after 3 s
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, binding.resultPage.visibility)

        binding.tvStart.performClick()
        waitFor { activity.isFinishing }

        val download = binding.constraintTvDownloadNum.text.toString()
        val upload = binding.constraintTvUploadNum.text.toString()
        assertEquals(View.VISIBLE, binding.constraintGDownload.visibility)
        assertEquals(View.VISIBLE, binding.constraintGUpload.visibility)
        assertTrue("download $download", download.toFloat() > 0f)
        assertTrue("upload $upload", upload.toFloat() > 0f)
        assertTrue(server.bytesSent() > 0 && server.bytesReceived() > 0)

        val result = shadowOf(activity).nextStartedActivity
        assertEquals(MMNetSpeedResultActivity::class.java.name, result.component!!.className)
        assertEquals(NetworkSpeedHeader(download, upload), result.getParcelableExtra<NetworkSpeedHeader>("extra_data"))

        Robolectric.buildActivity(MMNetSpeedResultActivity::class.java, result).setup()
        compose.onAllNodesWithText(download).onFirst().assertExists()
        compose.onAllNodesWithText(upload).onFirst().assertExists()
    }

    // A policy with an empty download list and no backup address: the screen opens and takes the
    // built-in download address.
    @Test
    fun emptyDownloadListFallsBackToTheBuiltInAddress() {
        val store = PrefFactory.get(app)
        store.saveStorage(PreferenceProto.PreferenceStorage().apply {
            version = 1L
            list = arrayOf(PreferenceItemBuilder(1).apply {
                page = "page_default"
                key = "key_download_list"
                valueType = 32
                value = PreferenceProto.StringArray()
            }.build())
        })
        PrefsStorage.reloadAndNotify(store)
        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.NETWORK_SPEED, "home", false, false)
        val activity = Robolectric.buildActivity(MMNetworkSpeedActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        assertTrue(!activity.isFinishing)
        assertEquals("https://speedtest-cdn.example/app/randfile", NetworkConfig.downloadUrl)
    }

    // Runs the main looper while the test's work goes on in real time on other threads.
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
