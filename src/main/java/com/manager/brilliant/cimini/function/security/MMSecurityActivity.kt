/*
 * Runs a network security screen: it shows the current Wi-Fi state and connection, asks for fine
 * location permission, then starts a Wi-Fi scan and a device scan with rotating indicator
 * animations. onCreate registers the view model with the shared WifiStateHolder as a scan, state
 * and connect listener, seeds its LiveData, and runs a two-stage progress animation in
 * animatorSet. Connection info flows from the view model into SecurityManager's helper, and
 * updateWifiInfo reads it back from there. The scanState field, set only through updateScanState,
 * decides what a tap on the bottom frame does. Back navigation may show an ad first and always
 * ends by opening MMMainActivity and finishing.
 */
package com.manager.brilliant.cimini.function.security

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.jalritec.module_wifi_manager.WifiStateHolder
import com.manager.brilliant.cimini.function.security.scan.DeviceBean
import com.manager.brilliant.cimini.function.security.scan.NbScanEngineInstance
import com.jalritec.module_wifi_manager.State
import app.binding.MainPanelBinding
import app.animation.ImageResetListener
import app.config.Caches
import app.util4.AttributionHelper
import app.util.AppHelper
import viewmodel.SecurityViewModel
import wifimodel.WifiConnectionInfo
import kotlin.jvm.internal.p_2
import kotlin.reflect.full.a_2
import java.text.SimpleDateFormat

class MMSecurityActivity : BaseTaskActivity() {
    override fun canShowBackDialog(): Boolean {
        return false
    }

    /**
     * Set while back navigation is in progress, so repeated back presses during the ad load are
     * ignored; the ad callback and the no-ad branch both reset it before leaving.
     */
    var exiting = false
    /**
     * Exposed as a plain Java field rather than through a getter and setter.
     */
    @JvmField
    var isAdShowing = false
    /**
     * True only in the RESUMED state, not in STARTED.
     */
    val isActive: Boolean get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    val binding by lazy { MainPanelBinding.inflate(layoutInflater) }
    val viewModel by viewModels<SecurityViewModel>()
    val deviceList = mutableListOf<DeviceBean>()
    /**
     * Starts as NO_PERMISSION; onCreate replaces it at once based on the real permission check.
     */
    var scanState: ScanState = ScanState.NO_PERMISSION

    /**
     * Handles the return from the app details settings page opened by requestLocationPermission;
     * that page carries no permission result, so the permission is checked again directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == locationRequestCode) {
            val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                startWifiScan()
            }
        }
    }

    override fun onBackPressed() {
        if (exiting) return
        // The progress animation is cancelled before leaving so its listeners do not touch views
        // of a finishing activity.
        animatorSet.cancel()
        exiting = true
        // With the placement enabled, navigation waits for the ad flow's completion callback;
        // otherwise it navigates at once.
        if (AppHelper.isAdEnabled(this, "return_network_scan_standalone")) {
            // pending: MMMainActivity.markAdReturn
            // MMMainActivity.markAdReturn(this, "return_network_scan_standalone")
            AdsLoaderControl.loadStandaloneAdsAndShow(AttributionHelper.getAdsManager(), this, "return_network_scan_standalone") {
                exiting = false
                MMMainActivity.start(this)
                finish()
            }
        } else {
            exiting = false
            MMMainActivity.start(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws under a transparent status bar with dark status icons.
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The banner placement id comes from p_2.i0; the banner is loaded only when AppHelper
        // enables that id.
        val placementId = p_2.i0(this, "network_scan_top_banner")
        val adEnabled = AppHelper.isAdEnabled(this, placementId)
        if (adEnabled) {
            p_2.T(this, binding.adBannerLayout, placementId) {
                a_2.P(binding.adBannerLayout)
            }
            a_2.Q(binding.adBannerLayout)
        } else {
            a_2.P(binding.adBannerLayout)
        }
        // binding is inflated lazily on first access above, so the banner views exist before the
        // root is attached.
        setContentView(binding.root)
        // Register the view model for the scan, state and connection callbacks of the Wi-Fi holder
        val holder = WifiStateHolder.getInstance()
        viewModel.wifiHelper = holder
        holder?.scanListeners?.add(viewModel)
        viewModel.wifiHelper?.stateListeners?.add(viewModel)
        viewModel.wifiHelper?.connectListeners?.add(viewModel)
        // Defaults to DISABLED when there is no holder; throws if a holder exists without a
        // wifiManager.
        viewModel.wifiState.value = viewModel.wifiHelper?.let { if (it.wifiManager!!.isWifiEnabled) State.ENABLED else State.DISABLED }
            ?: State.DISABLED
        val size = viewModel.wifiHelper?.results?.size
        viewModel.devices.value = viewModel.wifiHelper?.results
        val wifiInfo = WifiStateHolder.getInstance().wifiManager?.connectionInfo
        // Any supplicant state other than DISCONNECTED counts as connected, even mid-handshake.
        if (wifiInfo != null && wifiInfo.supplicantState != SupplicantState.DISCONNECTED) {
            viewModel.connectionInfo.value = WifiConnectionInfo().apply {
                ssid = wifiInfo.ssid
                connected = true
                // ipAddress holds the lowest octet in its lowest byte, so bytes are taken low to
                // high; for example 0x0101A8C0 yields 192.168.1.1.
                ip = String.format("%d.%d.%d.%d",
                    wifiInfo.ipAddress and 0xff,
                    (wifiInfo.ipAddress shr 8) and 0xff,
                    (wifiInfo.ipAddress shr 16) and 0xff,
                    (wifiInfo.ipAddress shr 24) and 0xff
                )
                bssid = ""
            }
        }
        // A connected Wi-Fi network overrides the earlier ENABLED or DISABLED value with
        // CONNECTED; any exception, including a null context failing the cast, leaves the earlier
        // values in place.
        try {
            val cm = (viewModel.wifiHelper?.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (networkInfo != null && networkInfo.isConnected) {
                viewModel.hasNetwork.value = true
                viewModel.wifiState.value = State.CONNECTED
            }
        } catch (_: Exception) {
        }
        // Each new connection value is stored on SecurityManager first, because updateWifiInfo
        // reads the SSID from there rather than from the LiveData.
        viewModel.connectionInfo.observe(this, Observer { ssid ->
            SecurityManager.getInstance()?.helper = ssid
            updateWifiState()
            updateWifiInfo()
        })
        updateWifiInfo()
        viewModel.devices.observe(this, Observer { _ ->
        })
        viewModel.hasNetwork.observe(this, Observer { hasNetwork ->
            if (hasNetwork) {
                updateWifiInfo()
            }
        })
        updateWifiState()
        binding.includeMainTitle.setBackClick { onBackPressed() }
        binding.includeMainTitle.setTitle(R.string.mq)
        binding.bottomFrame.setOnClickListener {
            // With no permission a tap either scans, if permission was granted meanwhile, or asks
            // for it; during SCANNING taps do nothing; in the other states a tap rescans.
            if (scanState == ScanState.NO_PERMISSION) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startWifiScan()
                } else {
                    requestLocationPermission()
                }
            } else if (scanState == ScanState.SCANNING) {
            } else {
                startWifiScan()
            }
        }
        binding.wifiScanAgainBtn.setOnClickListener { startWifiScan() }
        binding.textTwo.setOnClickListener(ActionClickListener(this, 3))
        val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Granted permission moves straight to NO_SCAN_RESULT, so the bottom frame offers a scan
        // instead of a permission request.
        updateScanState(if (hasPermission) ScanState.NO_SCAN_RESULT else ScanState.NO_PERMISSION)
        binding.rowTwo.visibility = View.GONE
        a_2.S("event_network_scan_page_show")
        FunctionRouteHelper.addFunctionIndex(FunctionType.NETWORK_SECURITY, 1L)
        animatorSet.cancel()
        // Stage one fills the progress bar from 0 to 80 in 900 ms.
        val valueAnimator = ValueAnimator.ofInt(0, 80)
        valueAnimator.duration = 900L
        valueAnimator.addUpdateListener { animation ->
            binding.bottomRow.progress = animation.animatedValue as Int
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                binding.topFrame.visibility = View.GONE
                binding.topRow.visibility = View.GONE
            }
        })
        // Stage two fills 80 to 100 over 2100 ms, so the bar reaches full after 3 seconds in
        // total.
        val secondAnimator = ValueAnimator.ofInt(80, 100)
        secondAnimator.duration = 2100L
        secondAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.topRow.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        secondAnimator.addListener(ScanAnimatorListener(this, 1))
        secondAnimator.addUpdateListener { animation ->
            binding.bottomRow.progress = animation.animatedValue as Int
        }
        // Played in sequence, so ScanAnimatorListener's callbacks come only after stage one has
        // ended.
        animatorSet.playSequentially(valueAnimator, secondAnimator)
        animatorSet.start()
    }

    /**
     * Hides the subtitle content, shows the result row and records the result page view with the
     * NETWORK_SECURITY track source.
     */
    fun showResultView() {
        binding.includeSubTitle.getContentView().visibility = View.GONE
        binding.bottomRow.visibility = View.VISIBLE
        trackScanResultPageShow(FunctionType.NETWORK_SECURITY.trackSource)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial calls requestLocationPermission again; whether that re-prompts or opens
        // settings depends on the stored flag and on shouldShowRequestPermissionRationale.
        if (locationRequestCode == requestCode) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startWifiScan()
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Refreshes Wi-Fi visibility on every resume, so a change made in the Wi-Fi panel or settings
     * shows on return.
     */
    override fun onResume() {
        super.onResume()
        updateWifiState()
    }

    /**
     * Created on first use, which is the cancel call in onCreate; back press and the textOne click
     * later cancel it.
     */
    val animatorSet by lazy { AnimatorSet() }

    /**
     * Shows the SSID held by SecurityManager and the time of the last scan; the helper must be a
     * WifiConnectionInfo or null, or the cast throws.
     */
    fun updateWifiInfo() {
        val helper = SecurityManager.getInstance()?.helper
        binding.textSix.text = (helper as WifiConnectionInfo?)?.ssid
        // -1 means no scan has been stored yet; startWifiScan writes this key, so the time line
        // stays unchanged until the first scan.
        val lastScanTime = Caches.commonCache.getLong("security_last_time", -1L)
        if (lastScanTime != -1L) {
            binding.titleText.text = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(lastScanTime)
        }
    }

    fun updateWifiState() {
        // Throws if there is no holder or no wifiManager.
        val wifiEnabled = viewModel.wifiHelper?.wifiManager!!.isWifiEnabled
        if (!wifiEnabled) {
            binding.rowOne.visibility = View.GONE
            binding.topRow.visibility = View.GONE
            binding.rowFive.visibility = View.VISIBLE
            binding.topFrame.setOnClickListener {
                // The Wi-Fi settings panel exists only from Android 10 (API 29); older versions
                // open the full Wi-Fi settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val panelIntent = Intent(android.provider.Settings.Panel.ACTION_WIFI)
                    startActivity(panelIntent)
                } else {
                    val wifiIntent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
                    startActivity(wifiIntent)
                }
            }
        } else {
            binding.rowOne.visibility = View.VISIBLE
            binding.topRow.visibility = View.VISIBLE
            binding.rowFive.visibility = View.GONE
        }
    }

    /**
     * The same request code serves the runtime permission request and the settings page result.
     */
    val locationRequestCode = 1

    fun requestLocationPermission() {
        // Once a request has been made and no rationale is due, the user is sent to the app
        // details settings page instead of a dialog, since the system will not show the dialog
        // again after a permanent denial.
        if (Caches.commonCache.getBoolean("key_has_request_location_permission", false) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            startActivityForResult(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", packageName, null)), locationRequestCode)
        } else {
            Caches.commonCache.edit().putBoolean("key_has_request_location_permission", true).apply()
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), locationRequestCode)
        }
    }

    /**
     * The single place where scanState changes, keeping the field and the bottom frame, button and
     * label in step; only FINISHED passes wifiScanAgainBtn to a_2.Q.
     */
    fun updateScanState(state: ScanState) {
        scanState = state
        when (state) {
            ScanState.NO_PERMISSION -> {
                a_2.P(binding.wifiScanAgainBtn)
                binding.bottomFrame.isEnabled = true
                binding.bottomFrame.alpha = 1.0f
                binding.textThree.text = getString(R.string.e3)
            }

            ScanState.SCANNING -> {
                a_2.P(binding.wifiScanAgainBtn)
                // During a scan the bottom frame is disabled and dimmed to 30% alpha.
                binding.bottomFrame.isEnabled = false
                binding.bottomFrame.alpha = .3f
                binding.textThree.text = getString(R.string.e6)
            }

            ScanState.FINISHED -> {
                binding.bottomFrame.isEnabled = true
                binding.bottomFrame.alpha = 1.0f
                a_2.Q(binding.wifiScanAgainBtn)
                binding.textThree.text = getString(R.string.e7)
            }

            ScanState.NO_SCAN_RESULT -> {
                a_2.P(binding.wifiScanAgainBtn)
                binding.bottomFrame.isEnabled = true
                binding.bottomFrame.alpha = 1.0f
                binding.textThree.text = getString(R.string.e5)
            }
        }
    }

    /**
     * Starts a system Wi-Fi scan, rotation animations and the device scan engine, and stores the
     * start time for updateWifiInfo.
     */
    fun startWifiScan() {
        viewModel.wifiHelper?.let { it.wifiManager!!.startScan() }
        updateScanState(ScanState.SCANNING)
        binding.icSuccess1.startRotateAnimation { }
        binding.icSuccess2.startRotateAnimation { }
        binding.icSuccess3.startRotateAnimation { }
        binding.icSuccess4.startRotateAnimation { }
        binding.icSuccess5.startRotateAnimation { }
        // imageSix turns 360 degrees in 2500 ms, repeated 3 times (4 passes, 10 seconds in total)
        // before its end listener switches the state to FINISHED.
        val valueAnimator = ValueAnimator.ofFloat(0f, 360f)
        valueAnimator.addUpdateListener { animation ->
            binding.imageSix.rotation = animation.animatedValue as Float
        }
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.repeatCount = 3
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 2500L
        binding.imageSix.setImageResource(R.drawable.ru)
        a_2.S("event_network_scanning_page_show")
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                updateScanState(ScanState.FINISHED)
            }
        })
        valueAnimator.start()
        // This cancels only the progress animation from onCreate; the rotation animations keep
        // running.
        binding.textOne.setOnClickListener {
            animatorSet.cancel()
        }
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        binding.rowTwo.visibility = View.GONE
        // The engine gets a ScanStarter bound to this activity before it is restarted.
        NbScanEngineInstance.scanStarter = ScanStarter(this)
        NbScanEngineInstance.restart()
        // Stored at scan start, not at the end, so an interrupted scan still updates the last scan
        // time.
        Caches.commonCache.edit().putLong("security_last_time", System.currentTimeMillis()).apply()
    }

    override fun getFunctionType(): FunctionType {
        return FunctionType.NETWORK_SECURITY
    }

    override fun setFunctionType(type: FunctionType) {
    }

    companion object {
        /**
         * Turns the image through 360 degrees in 2500 ms for 4 passes, then hands the view and
         * action to ImageResetListener when it ends.
         */
        fun ImageView.startRotateAnimation(action: () -> Unit) {
            val valueAnimator = ValueAnimator.ofFloat(0f, 360f)
            valueAnimator.addUpdateListener { animation ->
                rotation = animation.animatedValue as Float
            }
            valueAnimator.repeatMode = ValueAnimator.RESTART
            valueAnimator.repeatCount = 3
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.duration = 2500L
            setImageResource(R.drawable.ru)
            valueAnimator.addListener(ImageResetListener(this, action))
            valueAnimator.start()
        }

        /**
         * Sets the IP text and picks the icon from macType: 1 gets p9, and every other value,
         * including 2 and 3, gets pr.
         */
        fun bindDeviceItem(activity: MMSecurityActivity, ipView: TextView, imageView: ImageView, data: DeviceBean) {
            ipView.text = data.ip
            when (data.macType) {
                1 -> imageView.setImageResource(R.drawable.p9)
                2 -> imageView.setImageResource(R.drawable.pr)
                3 -> imageView.setImageResource(R.drawable.pr)
                else -> imageView.setImageResource(R.drawable.pr)
            }
        }
    }
}
