/*
 * Drives a two-leg network speed test, download then upload, and exposes its progress to the UI
 * through LiveData fields. Each leg posts an empty SpeedTaskResultInfo to its LiveData when it
 * begins, fills in that same object once its measurement returns, and posts it again. The upload
 * leg then reports the whole test as finished through finishedLiveData. isStopped is shared by
 * both legs: when it is set, the results are still stored in the fields but are not posted.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 网速检测页
 *
 */
class NetworkSpeedViewModel2:ViewModel() {

    /**
     * Set when startTestSpeed begins and cleared when its coroutine finishes, including when the
     * test was stopped early.
     */
    var isRunning = false
    /**
     * When true, the legs keep their results in the fields but do not publish them.
     */
    var isStopped = false
    var downloadResult:SpeedTaskResultInfo? = null
    var uploadResult:SpeedTaskResultInfo? = null
    var job: Job? = null
    val resultLiveData = MutableLiveData<Any>()
    val detailLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    var flowType = NetworkSpeedViewModelFlowType.DOWNLOAD

    val finishedLiveData = MutableLiveData<Boolean>(false)
    val downloadLiveData = MutableLiveData<SpeedTaskResultInfo>()
    val uploadLiveData = MutableLiveData<SpeedTaskResultInfo>()
    var networkType: NetworkUtils.NetworkType = NetworkUtils.NetworkType.NETWORK_UNKNOWN
    // Network type name, Wi-Fi name and IP address posted when a test starts.
    val networkTypeLabel = MutableLiveData<String>()
    val ssidLiveData = MutableLiveData<String>()
    val ipLiveData = MutableLiveData<String>()
    // Speed and result held back while paused, published by resumePauseState.
    var pendingResume = false
    val pauseState = MutableLiveData<Boolean>()
    var pendingSpeed: Any? = null
    var pendingResult: Any? = null
    val speedLiveData = MutableLiveData<Any>()

    // Runs the download then the upload leg; isRunning stays set until both have ended.
    fun startTestSpeed() {
        // The flags and flowType are reset before the launch, so a test started after a stopped
        // one publishes its results again.
        isRunning = true
        isStopped = false
        flowType = NetworkSpeedViewModelFlowType.DOWNLOAD
        // The job is kept so the test can be cancelled, and viewModelScope also cancels it when
        // the ViewModel is cleared.
        job = viewModelScope.launch {
            startTestSpeed(this)
            isRunning = false
        }
    }

    internal suspend fun loadDownSpeed() {
        // The same instance is posted here while empty and again after it is filled, so observers
        // see the leg start and then see it complete.
        val speedTaskResultInfo=SpeedTaskResultInfo()
        downloadLiveData.postValue(speedTaskResultInfo)
        var downloadInfo : DownloadInfo? = null
        // Measures with an 800 ms reporting interval and no progress callback, so only the final
        // average is used.
        downloadInfo = download(800L, NetworkConfig.downloadTime, null)
        if (downloadInfo == null) {
            speedTaskResultInfo.value = "0.0"
        }else{
            // Keeps one decimal place, so an average of 12.345 is shown as "12.3".
            speedTaskResultInfo.value = String.format("%.1f",downloadInfo.average)
        }
        // Set to 2 only after value is filled in.
        speedTaskResultInfo.state = 2
        downloadResult = speedTaskResultInfo
        // downloadResult is assigned before this check, so a stopped test still keeps its measured
        // value.
        if (!isStopped) {
            downloadLiveData.postValue(speedTaskResultInfo)
        }
    }

    internal suspend fun loadUploadSpeed() {
        val speedTaskResultInfo=SpeedTaskResultInfo()
        uploadLiveData.postValue(speedTaskResultInfo)
        val uploadInfo = upload(800L, NetworkConfig.uploadTime, null)
        if (uploadInfo == null) {
            speedTaskResultInfo.value = "0.0"
        }else{
            speedTaskResultInfo.value = String.format("%.1f",uploadInfo.average)
        }
        speedTaskResultInfo.state = 2
        uploadResult = speedTaskResultInfo
        if (!isStopped) {
            uploadLiveData.postValue(speedTaskResultInfo)
            // The 200 ms pause lets the upload result be delivered before the finished flag is
            // posted.
            delay(200)
            finishedLiveData.postValue(true)
        }
    }
}
