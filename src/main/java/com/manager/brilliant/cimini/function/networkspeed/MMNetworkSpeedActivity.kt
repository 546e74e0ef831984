/*
 * Runs a network speed test screen. On create it checks reachability off the main thread to enable
 * the start button, seeds the shared NetworkConfig upload and download URLs once, and after three
 * seconds swaps the intro layout for the result page, sometimes after a standalone ad. Pressing
 * start plays the animation and starts the NetworkSpeedViewModel2 test, while a coroutine polls
 * NetworkSpeedMonitor each second for the live speed. LiveData observers fill in network type,
 * SSID, IP and the final download and upload values, and a true finished flag opens
 * MMNetSpeedResultActivity with both values. isExiting blocks reentry into the ad-then-navigate
 * paths.
 */
package com.manager.brilliant.cimini.function.networkspeed

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import com.manager.brilliant.cimini.function.dialog.CleanCancelDialog
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.util.NetworkSpeedMonitor
import databinding.ActivityNetworkSpeedBinding
import app.util.AppHelper
import u5.PrefFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.random.Random

class MMNetworkSpeedActivity : BaseAppCompatActivity() {

    companion object {

    }

    // 是否正在退出或展示广告，防止重复处理
    private var isExiting = false
    /**
     * Inflated on first access with no parent; onCreate touches it before setContentView, so the
     * view tree exists before it is attached.
     */
    val binding by lazy {
        ActivityNetworkSpeedBinding.bind(
            layoutInflater.inflate(
                R.layout.a_,
                null,
                false
            )
        )
    }
    val viewModel by viewModels<NetworkSpeedViewModel2>()
    @JvmField var dialog: CleanCancelDialog? = null
    /**
     * Called once from the delayed post in onCreate and returns early if a back press already
     * started exiting. With the recall extra, isExiting stays true while the ad shows, so back
     * presses are ignored, and is cleared in the callback before the result page appears.
     */
    private fun startTimingAction() {
        val standaloneAdKey = "main_" + "network_speed_scan_standalone"
        if (isExiting) {
            return
        }
        val fromRecall = intent.getBooleanExtra("key_is_from_recall", false)
        if (!fromRecall) {
            showResultPage()
        } else {
            isExiting = true
            showStandAd(standaloneAdKey) {
                isExiting = false
                showResultPage()
            }
        }
    }

    /**
     * Hides the test layout, shows the result page, then reports a page-show event with the
     * function's track source and the recall and recommend extras, both defaulting to false.
     */
    private fun showResultPage() {
        binding.testLayout.root.visibility = View.GONE
        binding.resultPage.visibility = View.VISIBLE
        val fromJunk = FunctionType.NETWORK_SPEED.trackSource
        kotlin.reflect.full.a_2.R(
            null,
            "event_scan_result_page_show",
            mapOf(
                "source" to fromJunk,
                "from_recall" to (intent.getBooleanExtra(
                    "key_is_from_recall",
                    false
                )),
                "from_finish" to intent.getBooleanExtra("key_is_from_recommend", false)
            )
        )
    }

    /**
     * The loading dialog and ad run only when AppHelper reports ads enabled for the tag; otherwise
     * callBack runs at once, so callers continue through callBack in either branch.
     */
    private fun showStandAd(tag: String, callBack: () -> Unit) {
        if (AppHelper.isAdEnabled(this, tag)) {
            val adLoading = AdLoadingDialog(this)
            adLoading.showDialog()

            AdsLoaderControl.loadStandaloneAdsAndShow(
                AdsLoaderControl.instance,
                this,
                tag
            ) {
                adLoading.dismissSafely()
                callBack.invoke()
            }
        } else {
            callBack.invoke()
        }
    }

    fun startTestSpeed() {
        binding.speedAnimation.playAnimation()
        binding.tvStart.setText(R.string.us)
        // The polling loop iterates only while viewModel.isRunning is true, so the test is started
        // before the loop is launched.
        viewModel.startTestSpeed()
        startUpdateCurrentFlow()
    }

    // 测速过程中每秒刷新一次当前速度
    private fun startUpdateCurrentFlow() {
        // Launched in lifecycleScope, so the loop is cancelled with the activity; delay is the
        // suspension point where cancellation takes effect.
        lifecycleScope.launch {
            if (!isActive || isDestroyed) {
                return@launch
            }
            while (viewModel.isRunning) {
                // Any flow type other than DOWNLOAD reads the upload speed.
                val speed = if (viewModel.flowType == NetworkSpeedViewModelFlowType.DOWNLOAD) {
                    NetworkSpeedMonitor.downloadSpeed
                } else {
                    NetworkSpeedMonitor.uploadSpeed
                }
                // Integer division: a speed of 800 gives 0 and is shown raw as 800 with the other
                // unit, while 5000 shows 4 (truncated from 4.88) with the per-1024 unit.
                val kbSpeed = speed / 1024
                val pair = if (kbSpeed > 0L) {
                    Pair(kbSpeed.toString(), getString(R.string.hv))
                } else {
                    Pair(speed.toString(), getString(R.string.hu))
                }
                binding.tvCurrentSpeed.text = pair.first
                binding.tvCurrentSpeedUnit.text = pair.second
                delay(1000L)
            }
        }
    }

    /**
     * Ignored while an ad-then-navigate flow is in progress. Otherwise it stops the animation,
     * marks the view model stopped and sets isExiting before the ad, so repeated presses during
     * the ad do nothing; the main activity opens and this one finishes afterwards.
     */
    override fun onBackPressed() {
        if (isExiting) {
            return
        }
        binding.testLayout.animationView.cancelAnimation()
        viewModel.isStopped = true
        isExiting = true
        val standaloneAdKey = "return_" + "network_speed_standalone"
        if (standaloneAdKey.isNotEmpty()) {
            showStandAd(standaloneAdKey) {
                isExiting = false
                MMMainActivity.start(this, false)
                finish()
            }
        } else {
            isExiting = false
            MMMainActivity.start(this, false)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏布局和状态栏颜色
        if (window != null) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.parseColor("#33000000")
        }
        com.bumptech.glide.d.p(binding.headerLayout)
        setContentView(binding.root)
        // Runs on IO because both the DNS lookup and the ping block; only the button update hops
        // back to Main, and until then the button keeps its layout state.
        lifecycleScope.launch(Dispatchers.IO) {
            // 尝试 DNS 解析 百度
            val dnsSuccess = try {
                val address = InetAddress.getByName("www.baidu.com")
                // getByName returns an address or throws, so a completed lookup yields true; only
                // UnknownHostException maps to false.
                address != null
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                false
            }
            // 如果 DNS 失败，尝试 ping 阿里 DNS
            val reachable = dnsSuccess || pingHost("223.5.5.5")
            withContext(Dispatchers.Main) {
                if (reachable) {
                    binding.tvStart.isEnabled = true
                } else {
                    // 无网络或连接不可达
                    binding.tvStart.isEnabled = false
                }
            }
        }
        // The start button and the title back action share NetworkSpeedClickListener, told apart
        // by the second argument, 0 or 1.
        binding.tvStart.setOnClickListener(
            NetworkSpeedClickListener(this, 0)
        )
        binding.titleLayout.apply {
            setTitle(R.string.s9)
            setBackClick(NetworkSpeedClickListener(this@MMNetworkSpeedActivity, 1))
        }
        // The label text is always set, but the WiFi info and name rows show only when the view
        // model reports a WiFi network type.
        viewModel.networkTypeLabel.observe(this) {
            binding.wifiInfoValue.text = it
            if (viewModel.networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                binding.wifiInfoTitle.visibility = View.VISIBLE
                binding.wifiInfoValue.visibility = View.VISIBLE
                binding.wifiInfoDivider.visibility = View.VISIBLE
                binding.wifiNameTitle.visibility = View.VISIBLE
                binding.wifiNameValue.visibility = View.VISIBLE
                binding.wifiNameDivider.visibility = View.VISIBLE
            } else {
                binding.wifiInfoTitle.visibility = View.GONE
                binding.wifiInfoValue.visibility = View.GONE
                binding.wifiInfoDivider.visibility = View.GONE
                binding.wifiNameTitle.visibility = View.GONE
                binding.wifiNameValue.visibility = View.GONE
                binding.wifiNameDivider.visibility = View.GONE
            }
        }
        viewModel.downloadLiveData.observe(this) {
            // Only state 2 with a non-empty value swaps the testing label for the result group;
            // other states leave the testing label visible.
            if (it.state == 2 && it.value.isNotEmpty()) {
                binding.constraintGDownload.visibility = View.VISIBLE
                binding.tvDownloadTesting.visibility = View.GONE
                binding.constraintTvDownloadNum.text = it.value
            }
        }
        viewModel.uploadLiveData.observe(this) {
            if (it.state == 2 && it.value.isNotEmpty()) {
                binding.constraintGUpload.visibility = View.VISIBLE
                binding.tvUploadTesting.visibility = View.GONE
                binding.constraintTvUploadNum.text = it.value
            }
        }
        // Empty SSIDs are ignored; without either location permission the R.string.mt text
        // replaces the SSID.
        viewModel.ssidLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.wifiNameValue.text = it
                val hasFine = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                val hasCoarse = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                if (!hasFine && !hasCoarse) {
                    binding.wifiNameValue.setText(R.string.mt)
                } else {
                    binding.wifiNameValue.text = it
                }
            }
        }
        viewModel.ipLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.tvConnectionInfo.text = it
            }
        }
        viewModel.finishedLiveData.observe(this) {
            if (it) {
                // Missing download or upload values become empty strings; finishing after the
                // hand-off means back from the result screen does not return here.
                val result = NetworkSpeedHeader(
                    viewModel.downloadLiveData.value?.value ?: "",
                    viewModel.uploadLiveData.value?.value ?: ""
                )
                MMNetSpeedResultActivity.startAction(this, result)
                finish()
            }
        }
        // 初始化测速用的上传、下载地址
        if (!NetworkConfig.isRunning.get()) {
            NetworkConfig.isRunning.set(true)
            val prefs = PrefFactory.getInstance(this).getStore("page_default")
            val downLoadUrlList = prefs.getStringArray("key_download_list", arrayOf(""))
            var tempGetDownloadUrl = prefs.getString("key_backup_download_url", "")
            val tempGetUploadUrl = prefs.getString("key_upload_url", "")
            NetworkConfig.uploadUrl = tempGetUploadUrl as String
            // The download URL is replaced from the list whenever the list is non-empty, so the
            // backup URL is used only when the list is empty and the backup is non-empty. An empty
            // list with an empty backup leaves the URL empty for the fallback below; the
            // default arrayOf("") keeps the list non-empty when the key is absent.
            if (downLoadUrlList.isNotEmpty()) {
                tempGetDownloadUrl = if (downLoadUrlList.size == 1) {
                    downLoadUrlList[0]
                } else {
                    // nextInt's upper bound is exclusive, so with three entries the index is 0, 1
                    // or 2, each equally likely.
                    downLoadUrlList[Random.nextInt(0, downLoadUrlList.size)]
                }
            }
            NetworkConfig.downloadUrl = tempGetDownloadUrl

            // An upload URL still empty after the prefs step is built by appending the upload path
            // to the app base URL.
            if (TextUtils.isEmpty(NetworkConfig.uploadUrl)) {
                // MApp.BASEURL ends in "/"
                NetworkConfig.uploadUrl = "${com.manager.brilliant.cimini.MApp.BASEURL}wifi/upload"
            }
            // A download URL still empty after the prefs step falls back to a fixed constant.
            if (TextUtils.isEmpty(NetworkConfig.downloadUrl)) {
                NetworkConfig.downloadUrl = "https://speedtest-cdn.example/app/randfile"
            }
        }

        kotlin.reflect.full.a_2.S("event_network_speed_test_page_show")

        // Posted on the test layout's view, so the three-second wait starts once onCreate has
        // queued it.
        binding.testLayout.root.postDelayed({
            startTimingAction()
        }, 3000)

    }

    /**
     * 使用系统 ping 命令检测某个 IP 是否可达
     * @param ip 目标 IP 地址
     * @return 是否 ping 通
     */
    private fun pingHost(ip: String): Boolean {
        // The command and exit are written to an sh process's stdin, so the shell's exit status is
        // that of ping; exitCode starts at -1, so any failure before waitFor returns yields false.
        var process: Process? = null
        var outputStream: DataOutputStream? = null
        var successReader: BufferedReader? = null
        var errorReader: BufferedReader? = null
        var exitCode = -1
        try {
            process = Runtime.getRuntime().exec("sh")
            outputStream = DataOutputStream(process.outputStream)
            // -c 1 sends a single echo request, so the shell exits after one reply or ping's own
            // failure.
            outputStream.write("ping -c 1 $ip".toByteArray())
            outputStream.writeBytes(System.lineSeparator())
            outputStream.writeBytes("exit" + System.lineSeparator())
            outputStream.flush()

            // Blocks the calling IO thread until the shell exits.
            exitCode = process.waitFor()

            successReader = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))
            errorReader = BufferedReader(InputStreamReader(process.errorStream, "UTF-8"))
            // 读完命令的标准输出和错误输出
            while (successReader.readLine() != null) {
            }
            while (errorReader.readLine() != null) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close has its own try, so one failing stream does not skip closing the others
            // or destroying the process.
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                successReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        // Only a zero exit status counts as reachable.
        return exitCode == 0
    }

}
