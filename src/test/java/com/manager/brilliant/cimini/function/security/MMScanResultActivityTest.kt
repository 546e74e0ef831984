package com.manager.brilliant.cimini.function.security

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.manager.brilliant.cimini.function.security.scan.DeviceBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// After the LAN scan of the network security page, a tap on the device count opens the device
// list: this device first, then every device the scan found, with their count in the title.
@RunWith(AppTestRunner::class)
class MMScanResultActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun scanFinishedThenDeviceListShowsTheDevicesFound() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.NETWORK_SECURITY, "home", false, false)
        val security = Robolectric.buildActivity(MMSecurityActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // the scanner hands over the subnet's addresses when its sweep ends
        ScanStarter(security).startScan(ArrayList((1..254).map { "192.168.1.$it" }))
        shadowOf(Looper.getMainLooper()).idle()
        val found = security.deviceList.toList()
        security.binding.textTwo.performClick()

        val intent = shadowOf(security).nextStartedActivity
        assertEquals(MMScanResultActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(MMScanResultActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler: RecyclerView = list.binding.innerRecycler
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 20000)

        assertEquals(found.size.toString(), list.binding.viewTitle.text.toString())
        assertEquals(found.size + 1, recycler.adapter!!.itemCount)
        assertEquals(app.getString(R.string.va), ((recycler.adapter as DeviceAdapter).items[0] as DeviceBean).alias)
        val secondRow = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(found[0].ip, secondRow.findViewById<TextView>(R.id.hx)!!.text.toString())
    }
}
