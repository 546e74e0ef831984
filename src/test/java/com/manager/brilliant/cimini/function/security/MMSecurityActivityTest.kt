package com.manager.brilliant.cimini.function.security

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.util.concurrent.TimeUnit

// The network security screen as the home card opens it, on a connected Wi-Fi with location
// granted: it shows the network's name, and a scan lists the devices of the subnet with their
// count. The subnet here is 127.0.0.0/24, so the scan's probes stay on this machine.
@RunWith(AppTestRunner::class)
class MMSecurityActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun showsWifiAndScanResult() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = true
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(wifi).setConnectionInfo(info)
        val dhcp = DhcpInfo()
        dhcp.ipAddress = 0x0200007F
        dhcp.gateway = 0x0100007F // 127.0.0.1
        shadowOf(wifi).setDhcpInfo(dhcp)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkInfo(
            ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )

        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.NETWORK_SECURITY, "home", false, false)
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(MMSecurityActivity::class.java, intent).setup().get()
        val binding = activity.binding
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, binding.rowOne.visibility)
        assertTrue(binding.textSix.text.toString(), binding.textSix.text.contains("HomeNet"))
        assertEquals(app.getString(R.string.e5), binding.textThree.text.toString())

        binding.bottomFrame.performClick()
        assertEquals(app.getString(R.string.e6), binding.textThree.text.toString())
        val end = System.currentTimeMillis() + 10_000
        while (binding.rowThree.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(12, TimeUnit.SECONDS)

        assertEquals(View.VISIBLE, binding.rowThree.visibility)
        assertTrue(binding.tvDevice1.text.toString(), binding.tvDevice1.text.startsWith("127.0.0."))
        assertTrue(activity.deviceList.size >= 2)
        assertTrue(binding.textTwo.text.toString(), Regex("\\d+ devices on this Wi-Fi").matches(binding.textTwo.text))
        assertEquals(app.getString(R.string.e7), binding.textThree.text.toString())
    }
}
