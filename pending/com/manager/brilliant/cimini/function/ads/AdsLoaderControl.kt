package com.manager.brilliant.cimini.function.ads

import app.util.AppHelper
import adkit.AdCallback
import adkit.AdLoader
import adkit.FullscreenCallback
import adkit.LoadedAds
import adtrack.TrackedAd
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.manager.brilliant.cimini.MApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import preference.AppSettings
import preference.PrefFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdsLoaderControl {

    // 私有的预加载映射表，存储广告场景和对应的加载器
    private val preloaderMap by lazy { HashMap<String, AdLoader>() }


    // 使用主线程的Handler来执行任务，保证在UI线程中安全地进行操作
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    // 页面广告控制的配置
    private val mpsp: AppSettings by lazy { PrefFactory.get(MApp.instance).getSettings("page_ads_control") }

    // 静态对象，以懒加载单例的方式管理 AdsLoaderControl 实例
    companion object {
        val instance by lazy { AdsLoaderControl() }
    }

    // 返回广告场景对应的预加载器，没有时返回 null
    private fun getLoader(adSceneName: String): AdLoader? = preloaderMap[adSceneName]

    /**
     * 加载并展示广告场景的广告，广告关闭或无法展示时调用 [onAdClosed]。
     */
    fun showAd(activity: Activity, adSceneName: String, onAdClosed: () -> Unit) {
        loadStandaloneAdsAndShow(
            activity,
            adSceneName,
            0L,
            System.currentTimeMillis(),
            object : AdCallback {
                // Fires on both a real close and a failed load, so onAdClosed runs in either case.
                override fun onAdDismiss(ads: FullscreenCallback?) {
                    onAdClosed()
                }
            }
        )
    }

    /**
     * 独立加载并显示广告，展示前至少等待到最小等待时间。
     * 如果广告加载失败，回调会收到相应的通知。
     *
     * @param activity 当前请求广告加载的 Activity，展示前会检查它是否仍然有效。
     * @param adSceneName 广告场景的名称，用于标识广告请求的上下文。
     * @param minWaitTime 最小等待时间，单位为毫秒，从加载开始时间算起。
     * @param loadStartTime 广告加载的开始时间，用于计算剩余的等待时间。
     * @param callBack 广告回调接口，用于处理广告的结果（展示、失败、关闭等）。
     */
    fun loadStandaloneAdsAndShow(
        activity: Activity,
        adSceneName: String,
        minWaitTime: Long,
        loadStartTime: Long,
        callBack: AdCallback?
    ) {
        // A new MainScope is created on every call and is never cancelled, so the coroutine runs
        // on the main thread until it finishes.
        MainScope().launch {
            // 检查是否启用此广告场景，判断是否需要实际加载广告
            val preloadedAd = if (AppHelper.isAdEnabled(null, adSceneName)) {
                // The coroutine is suspended until the loader callback resumes it with the loaded
                // ads, or with null when there is no loader.
                suspendCoroutine<LoadedAds?> { continuation ->
                    val loadTask = getLoader(adSceneName)?.load(AdLoader2(continuation, 0))
                    // When no loader is registered for this scene, load is never called, so resume
                    // with null here or the coroutine would never resume.
                    if (loadTask == null) {
                        continuation.resume(null)
                    }
                }
            } else {
                null
            }

            // 计算剩余等待时间，至少等到最小等待时间
            val waitTime = minWaitTime - (System.currentTimeMillis() - loadStartTime)
            delay(if (waitTime < 0) 0L else waitTime)

            // 检查 Activity 是否有效，判断是否继续展示广告
            if (com.bumptech.glide.d.A(activity)) {
                if (preloadedAd != null) {
                    // 获取预加载广告并执行展示逻辑
                    val ads = preloadedAd.getAds() as FullscreenCallback
                    ads.setCallback(callBack)
                    (ads as TrackedAd).putExtra(adSceneName, "page_name")
                    ads.show(activity)
                } else {
                    // 如果预广告未加载成功，则执行失败回调
                    callBack?.onAdDismiss(null)
                }
            }
        }
    }
}
