package viewmodel

import android.net.wifi.ScanResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalritec.module_wifi_manager.OnWifiConnectListener
import com.jalritec.module_wifi_manager.OnWifiScanResultsListener
import com.jalritec.module_wifi_manager.OnWifiStateChangeListener
import com.jalritec.module_wifi_manager.State
import com.jalritec.module_wifi_manager.WifiStateHolder
import wifimodel.WifiConnectionInfo

/**
 * State of the network security screen: the Wi-Fi holder it listens to, the Wi-Fi state, the
 * networks of the last scan, the connected network and whether it has a network.
 */
class SecurityViewModel : ViewModel(), OnWifiScanResultsListener, OnWifiStateChangeListener, OnWifiConnectListener {
    var wifiHelper: WifiStateHolder? = null
    val wifiState = MutableLiveData<State>()
    val devices = MutableLiveData<List<ScanResult>?>()
    val connectionInfo = MutableLiveData<WifiConnectionInfo>()
    val hasNetwork = MutableLiveData(false)

    override fun onScanResults(results: List<ScanResult>) {
        devices.postValue(results)
    }

    override fun onStateChanged(state: State) {
        wifiState.postValue(state)
    }

    override fun onConnectChanged(info: WifiConnectionInfo) {
        connectionInfo.postValue(info)
        hasNetwork.postValue(info.connected)
    }

    override fun onCleared() {
        wifiHelper?.scanListeners?.remove(this)
        wifiHelper?.stateListeners?.remove(this)
        wifiHelper?.connectListeners?.remove(this)
    }
}
