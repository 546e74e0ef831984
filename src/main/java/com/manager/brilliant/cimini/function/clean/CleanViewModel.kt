/*
 * Runs a scan-then-clean screen flow. Subclasses supply the scanning, cleaning, fragments, ad
 * policy and resource ids, while this base class orders those steps and reports each stage through
 * LiveData. startScan records a start time and runs scanFilesAsync on IO. The subclass then calls
 * onScanComplete, which keeps the scan on screen for at least two seconds before it signals the
 * end of the scan and either asks for an ad or moves to the result. startClean signals the result
 * and starts cleanFilesAsync in its own scope, so cleaning is not cancelled when viewModelScope
 * is.
 */
package com.manager.brilliant.cimini.function.clean

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseViewModel
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.CleanResultHeader
import com.manager.brilliant.cimini.function.clean.result.EmptyCleanResult
import com.manager.brilliant.cimini.function.clean.result.SizeCleanResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CleanViewModel : BaseViewModel() {

    // 开始扫描时间
    private var startTime: Long = 0

    // 待扫描中的文件size
    var fileSize: Long = 0

    var cleanState : Int = 0

    var cleanDone : Boolean = false

    var resultReady : Boolean = false

    var isPauseOrStop = false

    var scanDone : Boolean = false

    private var scannedSize: Long = 0


    open fun getCleanResult(): CleanResultHeader {
        val fileSize = fileSize
        // A positive size gives a size-based header using R.string.ns, while zero or a negative
        // value gives the empty result.
        return if (fileSize > 0) SizeCleanResult(fileSize, R.string.ns) else EmptyCleanResult()
    }

    // 扫描完成
    fun onScanComplete(fileSize: Long) {
        println("finish scanComplete isPauseOrStopFunState:$isPauseOrStop")

        scanDone = true
        this.scannedSize = fileSize

        // isPauseOrStop is read once when this coroutine starts, so a pause set after the delay
        // below does not stop the signals that follow.
        viewModelScope.launch {
            // 暂停或停止时不继续执行

            if (isPauseOrStop){
               return@launch
            }


            val currentTime = System.currentTimeMillis()
            // This pads the scan to at least 2000 ms: if the scan finished 500 ms after startScan,
            // it waits another 1500 ms.
            if (currentTime - startTime < 2000){
                delay(2000 - (currentTime - startTime))
            }
            scanFinishedLive.postValue(true)

            // An ad is requested automatically only when the subclass returns false and something
            // was found. Otherwise the flow goes to the result, unless a pause or stop is set.
            if( isShowScanAd() == false && fileSize > 0){
                //自动弹出广告
                println("finish scanComplete isShowScanFinishAd true")
                showAdLive.postValue(true)
            } else {
                //不弹广告
                val isPauseOrStopFunState = isPauseOrStop
                println("finish finishClean() isPauseOrStopFunState:$isPauseOrStopFunState")

                if( isPauseOrStopFunState == false ){

                    viewModelScope.launch(Dispatchers.IO) {
                        resultReady = true
                        cleanDone = true

                        // This skips a second post when result navigation was already signalled,
                        // for example by startClean.
                        if( toResultLive.value != true ){
                            toResultLive.postValue(true)
                        }
                    }
                }
            }
        }
    }

    // 开始扫描
    fun startScan() {
        viewModelScope.launch(Dispatchers.IO) {
            scanStartedLive.postValue(true)
            // startTime is set after scan start is posted and before scanning runs, and
            // onScanComplete reads it for the minimum-duration padding.
            startTime = System.currentTimeMillis()
            scanFilesAsync()
        }
    }

    protected abstract fun isShowScanAd(): Boolean

    // 开始清理
    fun startClean() {
        println("finish clean()")
        viewModelScope.launch(Dispatchers.IO) {
            resultReady = true
            cleanDone = true
            println("finish toResultActivity.postValue(${(resultReady && cleanDone)}}  1")
            // Navigation to the result is signalled at once and does not wait for cleanFilesAsync
            // to finish.
            if( toResultLive.value != true ){
                toResultLive.postValue(true)
            }
        }
        // 在serviceScope中清理，避免随ViewModel被cancel
        serviceScope.launch {
            cleanFilesAsync()
        }
    }

    protected abstract fun stopFunction()

    protected abstract suspend fun cleanFilesAsync()

    protected abstract suspend fun scanFilesAsync()


    private val colorRes = R.color.b7

    open fun getColorRes() :Int{return  colorRes}

    // 文件size的变化
    val sizeLive = MutableLiveData<Any>()

    // 清理状态的变化
    val stateLive = MutableLiveData<Any>()

    // 更换垃圾清理界面
    val fragmentLive = MutableLiveData<Fragment>()

    // 通知toResultActivity跳转
    val toResultLive = MutableLiveData<Boolean>()

    // 扫描开始
    val scanStartedLive = MutableLiveData<Boolean>()

    // 扫描结束
    val scanFinishedLive = MutableLiveData<Boolean>()

    // 通知弹出广告
    val showAdLive = MutableLiveData<Boolean>()

    // 该协程的生命周期同application一致，避免出现被cancel的情况
    private val serviceScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }

    /**
     * Initializers run in declaration order, so fragmentLive must be declared above this block.
     * The fragment is posted before any observer attaches, and LiveData delivers the latest value
     * once one does.
     */
    init {
        // 默认显示扫描界面
        showFragment(1)
    }

    // 清理类型
    open var functionType: FunctionType = FunctionType.GARBAGE_CLEAN

    // 切换显示的fragment
    fun showFragment(state: Int) {
        // 1 shows the scan fragment, 3 shows CleanFragment, and any other value shows the subclass
        // fragment. javaClass passes the concrete subclass type.
        when (state) {
            1 ->
                fragmentLive.postValue(createDefaultFragment())

            3 ->
                fragmentLive.postValue(CleanFragment(javaClass))

            else ->
                fragmentLive.postValue(createFragment())

        }
    }

    open protected fun createDefaultFragment(): Fragment {
        return CleanScanFragment(javaClass)
    }

    abstract protected fun createFragment(): Fragment


    open fun readCleanType(activity: Activity) {
        val type = MMCleanActivity.DEFAULT_CODE
        // A missing extra defaults to 1 and, like any value other than 2 or 3, maps to
        // GARBAGE_CLEAN.
        functionType = when (activity.intent.getIntExtra("clean_type", 1)) {
            2 -> FunctionType.TIKTOK_CLEAN
            3 -> FunctionType.WHAT_APPS_CLEAN
            else -> FunctionType.GARBAGE_CLEAN
        }
    }


    abstract fun getIconRes(): Int

    abstract fun getTitleRes(): Int

    abstract fun getSubtitleRes(): Int

    companion object {
        // 与application生命周期一致的协程作用域
        private val serviceScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    }

}
