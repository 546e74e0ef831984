/*
 * Reads the current Wi-Fi state when constructed and turns neighbor-table text lines into
 * DeviceBean entries for the local network. The constructor writes the local address, the gateway
 * and the SSID into shared NetworkUtils fields, then finds the NetworkInterface that owns the
 * local address. parseNeighbor keeps only lines for that interface, so it needs an instance whose
 * lookup succeeded. parseArpLine and sendNetbiosProbe are static and rely only on NetworkUtils.
 * Both parsers name the vendor from the MAC prefix through OuiTable.ouiMap and fall back to
 * NetworkUtils.defaultVendor.
 */
package com.manager.brilliant.cimini.function.security.scan

import android.content.Context
import android.content.pm.PackageManager
import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.manager.brilliant.cimini.function.security.ScanStarter

import t3.AppLocator

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface

import kotlinx.coroutines.Job

import android.util.Log

open class LanDeviceScanner() {
    @JvmField var scanJob: Job? = null
    @JvmField var pingJob: Job? = null
    @JvmField var listener: ScanStarter? = null
    val foundDevices = ArrayList<DeviceBean>()
    val arpEntries = ArrayList<String>()
    val pendingResults = ArrayList<String>()
    /**
     * The interface owning NetworkUtils.localAddress, or null when the lookup threw. parseNeighbor
     * dereferences it with !!, so a null here makes every parseNeighbor call throw.
     */
    val networkInterface: NetworkInterface?

    init {
        val context: Context = AppLocator.getApp()
        // Captured first so it can stand in for the SSID whenever reading the real one fails or
        // yields nothing.
        val defaultSsid = NetworkUtils.defaultVendor
        // One try covers all Wi-Fi reads. Any exception skips the remaining steps, but the
        // interface lookup below still runs.
        try {
            val manager = context.getSystemService("wifi") as WifiManager
            NetworkUtils.sequence = 16777215
            NetworkUtils.timeout = 255
            val dhcpInfo: DhcpInfo? = manager.dhcpInfo
            // When dhcpInfo is null, localAddress and port keep whatever NetworkUtils held before.
            if (dhcpInfo != null) {
                val ipAddress = dhcpInfo.ipAddress
                NetworkUtils.port = dhcpInfo.gateway
                NetworkUtils.localAddress = InetAddress.getByName(NetworkUtils.intToIp(ipAddress))
            }
            val connectionInfo: WifiInfo? = manager.connectionInfo
            if (connectionInfo != null) {
                connectionInfo.bssid?.replace('-', ':')
                NetworkUtils.readWlanMac()
                // Wrapped on its own so that a failing SSID read falls back to the default instead
                // of aborting the whole constructor.
                try {
                    NetworkUtils.ssid = connectionInfo.ssid
                } catch (e: Exception) {
                    e.printStackTrace()
                    NetworkUtils.ssid = defaultSsid
                }
                // Android reports a known SSID in quotes, so "\"Home\"" becomes Home. A null or
                // empty value becomes defaultSsid.
                if (!TextUtils.isEmpty(NetworkUtils.ssid)) {
                    NetworkUtils.ssid = NetworkUtils.ssid!!.replace("\"", "")
                } else {
                    NetworkUtils.ssid = defaultSsid
                }
                // Saved configurations are preferred. Scan results are consulted only when that
                // list is null or empty and coarse location is granted.
                if (manager.isWifiEnabled) {
                    val currentInfo: WifiInfo? = manager.connectionInfo
                    val configuredNetworks: List<WifiConfiguration?>? = manager.configuredNetworks
                    if (configuredNetworks != null && configuredNetworks.isNotEmpty()) {
                        // Looks up the security settings of the connected network; the result is not kept
                        for (configuration in configuredNetworks) {
                            if (configuration != null) {
                                val name = configuration.SSID
                                if (TextUtils.isEmpty(name)) {
                                    continue
                                }
                                val cleanName = name!!.replace("\"", "")
                                // currentInfo!! throws when connectionInfo returns null at this
                                // point, and the outer catch absorbs it.
                                if (NetworkUtils.ssid == cleanName &&
                                    currentInfo!!.networkId == configuration.networkId
                                ) {
                                    if (configuration.allowedKeyManagement.get(1) ||
                                        configuration.allowedKeyManagement.get(2) ||
                                        configuration.allowedKeyManagement.get(3)
                                    ) {
                                        break
                                    }
                                    configuration.wepKeys[0]
                                    break
                                }
                            }
                        }
                    } else {
                        val app = AppLocator.getApp()
                        if (ContextCompat.checkSelfPermission(
                                app,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val scanResults: List<ScanResult>? = manager.scanResults
                            if (scanResults != null) {
                                // Checks the security type of the connected network; the result is not kept
                                for (result in scanResults) {
                                    // Quotes are stripped on both sides, so the stored SSID and
                                    // the scan result's SSID compare in the same form.
                                    if (NetworkUtils.ssid == result.SSID.replace("\"", "")) {
                                        if (!result.capabilities.contains("WEP") &&
                                            !result.capabilities.contains("PSK")
                                        ) {
                                            result.capabilities.contains("EAP")
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Resolved after the Wi-Fi block, so it uses whichever localAddress NetworkUtils holds at
        // this point.
        networkInterface = try {
            NetworkInterface.getByInetAddress(NetworkUtils.localAddress)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        /**
         * Splits a line on runs of whitespace and reads field 0 as the IP, field 4 as the MAC and
         * field 5 as the interface. Any exception while reading fields or looking up the vendor is
         * printed and gives null.
         */
        fun parseArpLine(line: String): DeviceBean? {
            val parts = line.split("\\s+".toRegex())
            if (parts.size > 4) {
                try {
                    val ip = parts[0]
                    val mac = parts[4]
                    val iface = parts[5]
                    // Entries with an all-zero MAC or an IP that fails the IPv4 check are dropped.
                    if (mac == "00:00:00:00:00:00" || !NetworkUtils.isValidIpv4(ip)) return null
                    val prefix = NetworkUtils.toOuiPrefix(mac)
                    // For example, a MAC whose prefix has no table entry gets a VendorEntry with
                    // defaultVendor and type 0.
                    var entry = OuiTable.ouiMap[prefix] as VendorEntry?
                    if (entry == null) entry = VendorEntry(prefix, NetworkUtils.defaultVendor, 0)
                    return DeviceBean(mac, ip, entry.vendor, entry.type, "", 16)
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            return null
        }

        /**
         * Sends one UDP packet built from NetworkUtils.packetTemplate to port 137 of the given
         * host, from a fresh socket. Unknown hosts and send errors are swallowed.
         */
        fun sendNetbiosProbe(ip: String?) {
            var socket: DatagramSocket? = null
            try {
                socket = DatagramSocket()
                val address = InetAddress.getByName(ip)
                val packet = DatagramPacket(
                    NetworkUtils.packetTemplate,
                    NetworkUtils.packetTemplate.size,
                    address,
                    137
                )
                // No reply is read here, so this timeout never comes into play within this method.
                socket.soTimeout = 200
                socket.send(packet)
            } catch (ignored: Exception) {
            } finally {
                // Closing happens in finally, so the socket is released even when resolving or
                // sending failed.
                try {
                    socket?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 解析ARP响应
    fun parseNeighbor(line: String): DeviceBean? {
        // Groups 1, 3, 4 and 6 of NetworkUtils.arpLinePattern supply the IP, the flags, the MAC
        // and the interface name. Only the first match in the line is used.
        val matcher = NetworkUtils.arpLinePattern.matcher(line)
        if (matcher.find()) {
            val ip = matcher.group(1)
            val flags = matcher.group(3)
            val mac = matcher.group(4)
            val iface = matcher.group(6)
            val nif = networkInterface
            // Lines for other interfaces are ignored. For example, with networkInterface named
            // wlan0, a line for eth0 returns null.
            if (iface != nif!!.displayName) return null

            if (mac != "00:00:00:00:00:00") {
                // Only entries whose flags group starts with "2" and whose MAC is not all zeros
                // become devices.
                if (flags.startsWith("2")) {
                    val prefix = NetworkUtils.toOuiPrefix(mac)
                    Log.d("LanDeviceScanner", "hwaddr::$mac")
                    var entry = OuiTable.ouiMap[prefix] as VendorEntry?
                    if (entry == null) entry = VendorEntry(prefix, NetworkUtils.defaultVendor, 0)
                    return DeviceBean(mac, ip, entry.vendor, entry.type, "", 16)
                }
            }
        }
        // Lines that don't match, are all-zero, or fail the flags check all end here.
        return null
    }
}
