package wifimodel

/**
 * The connected Wi-Fi network as the security screen shows it: name, whether connected, the
 * device's IP address and the access point's BSSID.
 */
class WifiConnectionInfo {
    var ssid: String? = null
    var connected = false
    var ip: String? = null
    var bssid: String? = null
}
