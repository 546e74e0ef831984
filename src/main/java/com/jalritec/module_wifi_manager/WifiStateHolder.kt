package com.jalritec.module_wifi_manager

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import t3.AppLocator
import wifimodel.WifiConnectionInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hears when a Wi-Fi scan has new results.
 */
interface OnWifiScanResultsListener {
    fun onScanResults(results: List<ScanResult>)
}

/**
 * Hears when Wi-Fi is switched on or off, or connects.
 */
interface OnWifiStateChangeListener {
    fun onStateChanged(state: State)
}

/**
 * Hears when the device joins or leaves a Wi-Fi network.
 */
interface OnWifiConnectListener {
    fun onConnectChanged(info: WifiConnectionInfo)
}

/**
 * The Wi-Fi state of the device for the screens that show it: the WifiManager, the last scan
 * results, and the listeners told of scan results, Wi-Fi state and connection changes, which it
 * hears through the system's Wi-Fi broadcasts. One per process.
 */
class WifiStateHolder private constructor(val context: Context) {
    val wifiManager: WifiManager? = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
    val results: MutableList<ScanResult> = CopyOnWriteArrayList()
    val scanListeners: MutableList<OnWifiScanResultsListener> = CopyOnWriteArrayList()
    val stateListeners: MutableList<OnWifiStateChangeListener> = CopyOnWriteArrayList()
    val connectListeners: MutableList<OnWifiConnectListener> = CopyOnWriteArrayList()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> onScanResults()
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    val state = when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                        WifiManager.WIFI_STATE_ENABLING -> State.ENABLING
                        WifiManager.WIFI_STATE_ENABLED -> State.ENABLED
                        WifiManager.WIFI_STATE_DISABLING -> State.DISABLING
                        WifiManager.WIFI_STATE_DISABLED -> State.DISABLED
                        else -> State.UNKNOWN
                    }
                    stateListeners.forEach { it.onStateChanged(state) }
                }
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    @Suppress("DEPRECATION")
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    @Suppress("DEPRECATION")
                    val connected = networkInfo?.isConnected == true
                    val info = connectionInfo()
                    info.connected = connected
                    connectListeners.forEach { it.onConnectChanged(info) }
                    stateListeners.forEach { it.onStateChanged(if (connected) State.CONNECTED else State.UNCONNECTED) }
                }
            }
        }
    }

    init {
        val filter = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        }
        ContextCompat.registerReceiver(context.applicationContext, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    // Scan results need location access; without it the list stays as it was.
    @SuppressLint("MissingPermission")
    private fun onScanResults() {
        val scanned = try {
            wifiManager?.scanResults
        } catch (e: SecurityException) {
            null
        } ?: return
        results.clear()
        results.addAll(scanned)
        scanListeners.forEach { it.onScanResults(results) }
    }

    @Suppress("DEPRECATION")
    private fun connectionInfo(): WifiConnectionInfo {
        val wifiInfo = wifiManager?.connectionInfo
        val info = WifiConnectionInfo()
        if (wifiInfo != null && wifiInfo.supplicantState != SupplicantState.DISCONNECTED) {
            val ip = wifiInfo.ipAddress
            info.ssid = wifiInfo.ssid
            info.connected = true
            info.ip = "${ip and 0xff}.${(ip shr 8) and 0xff}.${(ip shr 16) and 0xff}.${(ip shr 24) and 0xff}"
            info.bssid = wifiInfo.bssid ?: ""
        }
        return info
    }

    companion object {
        @Volatile
        private var instance: WifiStateHolder? = null

        @JvmStatic
        fun getInstance(): WifiStateHolder =
            instance ?: synchronized(this) {
                instance ?: WifiStateHolder(AppLocator.getApp()).also { instance = it }
            }
    }
}
