/*
 * Runs a network speed test. It first publishes the network type label, the Wi-Fi SSID and the
 * Wi-Fi IP address through LiveData, then measures download speed and afterwards upload speed. The
 * two measurements run one after the other. The scope is checked before each one, so a cancelled
 * scope ends the test early. flowType is switched to UPLOAD only between them, after loadDownSpeed
 * returns.
 */
package com.manager.brilliant.cimini.function.networkspeed

import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter
import com.blankj.utilcode.util.NetworkUtils
import com.manager.brilliant.cimini.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import t3.AppLocator

internal suspend fun NetworkSpeedViewModel2.startTestSpeed(scope: CoroutineScope) {
    networkType = NetworkUtils.getNetworkType()
    val typeName = when (networkType) {
        NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
        NetworkUtils.NetworkType.NETWORK_2G -> "2G"
        NetworkUtils.NetworkType.NETWORK_3G -> "3G"
        NetworkUtils.NetworkType.NETWORK_4G -> "4G"
        NetworkUtils.NetworkType.NETWORK_5G -> "5G"
        else -> AppLocator.getApp().resources.getString(R.string.wf)
    }
    networkTypeLabel.postValue(typeName)
    // SSID
    run {
        val wm = AppLocator.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val info = wm?.connectionInfo
        var ssid = ""
        if (wm != null && info != null && !TextUtils.isEmpty(info.ssid)) {
            ssid = info.ssid
            // The reported SSID may be wrapped in double quotes; these are stripped, so "Net"
            // becomes Net.
            if (ssid.length > 2 && ssid[0] == '"' && ssid[ssid.length - 1] == '"') ssid = ssid.substring(1, ssid.length - 1)
        }
        ssidLiveData.postValue(ssid)
    }
    // IP
    run {
        val wm = AppLocator.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ip = wm?.let { Formatter.formatIpAddress(it.dhcpInfo.ipAddress) } ?: ""
        ipLiveData.postValue(ip)
    }

    if (!scope.isActive) return
    loadDownSpeed()

    if (!scope.isActive) return
    flowType = NetworkSpeedViewModelFlowType.UPLOAD
    loadUploadSpeed()
}
