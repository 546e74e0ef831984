/*
 * Keeps one ad loader per page and routes ad-scene requests to the right loader, for showing or
 * for preloading. initPreloaders reads the "ads_page_list" array from the "page_ads_control"
 * store, builds a loader for each page and swaps the set into preloaderMap under the instance
 * lock. findPreloader maps a scene to a page through that page's "$<page>$_scene_list" array. The
 * show paths check AppHelper.isAdEnabled, wait a minimum time where one is set, and then hand a
 * callback to the loader. The preload paths post handler messages with counts read from the same
 * store. initPreloaders must run before any lookup can return a loader.
 */
package com.manager.brilliant.cimini.function.ads

import app.util.AppHelper
import adapi.AdCallback
import adkit.AdLoader
import adapi.AdBase as FullscreenCallback
import adapi.AdProvider as LoadedAds
import adapi.AdBase as TrackedAd
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import midevex.MideVex
import com.zenralix.midevex.`MideVex$AdsApiStyle` as AdsApiStyle
import com.zenralix.midevex.loader.b
import i6.AppConfig
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import util.ContextHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.preferences.ProtoSharedPreferences
import app.preferences.ProtoSharedPreferences as PreferencesImpl
import u5.AppSettings
import u5.PrefFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdsLoaderControl {

    /**
     * Read once by mpsp on its first access, and again by startPreload for the system service and
     * package name. When it is null, the store falls back to ContextHolder.get().
     */
    var context: Context? = null

    /**
     * Keyed by page name. Access goes through synchronized(this) because initPreloaders swaps the
     * contents while other threads may read them.
     */
    // 私有的预加载映射表，存储广告场景和对应的加载器
    private val preloaderMap by lazy { HashMap<String, AdLoader>() }


    // 使用主线程的Handler来执行任务，保证在UI线程中安全地进行操作
    @JvmField
    val handler = lazy { Handler(Looper.getMainLooper()) }

    // 页面广告控制的配置
    private val mpsp: ProtoSharedPreferences by lazy { PrefFactory.get(context ?: ContextHolder.get()).getStore("page_ads_control") }

    // 静态对象，以懒加载单例的方式管理 AdsLoaderControl 实例
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first accesses share a single AdsLoaderControl.
         */
        @JvmField
        val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdsLoaderControl() }
        val instance by instanceHolder

        /**
         * The minimum delay comes from "key_min_show_delay" (default 1000 ms) and is counted from
         * this call. If the coroutine starts 30 ms later, remaining is 970 and it waits 970 ms.
         * The loader is looked up only after the wait.
         */
        @JvmStatic
        fun loadStandaloneAdsAndShow(control: AdsLoaderControl, activity: Activity, adSceneName: String, onFinish: (() -> Unit)?) {
            // Every path that does not reach the loader reports through
            // callback.onAdDismiss(null), so onFinish-side handling sees those exits too.
            val callback = AdShowCallback(null, onFinish)
            if (AppHelper.isAdEnabled(null, adSceneName) && com.bumptech.glide.d.A(activity)) {
                val minShowDelay = control.preferences().getLong("key_min_show_delay", 1000L)
                val startTime = System.currentTimeMillis()
                CoroutineScope(Dispatchers.Main).launch {
                    // Keep the loading screen up for at least the configured minimum delay
                    val remaining = minShowDelay - (System.currentTimeMillis() - startTime)
                    if (remaining > 0) {
                        delay(remaining)
                    }
                    // The lookup happens after the delay, so a preloader set swapped in by
                    // initPreloaders during the wait is used.
                    val preloader = control.getPreloader(adSceneName)
                    if (preloader == null) {
                        callback.onAdDismiss(null)
                        return@launch
                    }
                    // c is assigned the activity before d is called with the callback.
                    val loader = preloader as b
                    loader.c = activity
                    loader.d(callback)
                }
            } else {
                callback.onAdDismiss(null)
            }
        }
    }

    // 返回广告场景对应的预加载器，没有时返回 null
    fun getLoader(adSceneName: String): AdLoader? = preloaderMap[adSceneName]

    /**
     * 加载并展示广告场景的广告，广告关闭或无法展示时调用 [onAdClosed]。
     */
    fun showAd(activity: Activity, adSceneName: String, onAdClosed: () -> Unit) {
        // A zero minimum wait means the ad is shown as soon as loading resumes. Only onAdDismiss
        // is forwarded, as onAdClosed.
        loadStandaloneAdsAndShow(
            activity,
            adSceneName,
            0L,
            System.currentTimeMillis(),
            object : AdCallback {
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
        // Each call starts a new MainScope, so the load and show run on the main thread.
        MainScope().launch {
            // 检查是否启用此广告场景，判断是否需要实际加载广告
            val preloadedAd = if (AppHelper.isAdEnabled(null, adSceneName)) {
                // The coroutine stays suspended until the continuation is resumed, either directly
                // below or through the AdLoader2 wrapper handed to load.
                suspendCoroutine<LoadedAds?> { continuation ->
                    val loadTask = findPreloader(adSceneName)?.load(AdLoader2(continuation, 0))
                    // When findPreloader returns null, or load itself returns null, the
                    // continuation is resumed at once with null so the coroutine does not hang.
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

    /**
     * Builds into a local map and replaces the shared one in one locked step, so readers see
     * either the old set or the new one. Pages that are no longer listed are dropped, and pages
     * whose loader comes back null are left out.
     */
    fun initPreloaders() {
        val pageList = (preferences() as PreferencesImpl).getStringArray("ads_page_list", arrayOf<String>())
        val linkedHashMap = HashMap<String, AdLoader>()
        for (pageName in pageList) {
            // With a duplicated page name, only the first occurrence creates a loader.
            if (!linkedHashMap.containsKey(pageName) || linkedHashMap[pageName] == null) {
                // "native" is tested before "banner", so a name containing both gets an express
                // loader without g set.
                val loader: b? = if (pageName.contains("native")) {
                    MideVex.manager?.createLoader(pageName, AdsApiStyle.EXPRESS_ADS)
                } else {
                    if (pageName.contains("banner")) {
                        val bannerLoader = MideVex.manager?.createLoader(pageName, AdsApiStyle.EXPRESS_ADS)
                        bannerLoader?.g = true
                        bannerLoader
                    } else {
                        MideVex.manager?.createLoader(pageName, AdsApiStyle.STANDALONE_ADS)
                    }
                }
                if (loader != null) {
                    linkedHashMap[pageName] = loader
                }
            }
        }
        synchronized(this) {
            preloaderMap.clear()
            preloaderMap.putAll(linkedHashMap)
        }
    }

    fun preferences(): ProtoSharedPreferences {
        return mpsp
    }

    /**
     * On a disabled scene, a failed A check, a null scene name or a missing preloader,
     * onResult(null) is called synchronously. Otherwise a and b are reset to -1 and the style
     * layout is posted as message 1 before d receives the callback.
     */
    fun loadNativeAds(activity: Activity, adSceneName: String?, style: NativeStyle, onResult: (Any?) -> Unit) {
        if (AppHelper.isAdEnabled(null, adSceneName) && com.bumptech.glide.d.A(activity)) {
            val preloader = if (adSceneName == null) null else findPreloader(adSceneName)
            if (preloader != null) {
                val loader = preloader as b
                loader.c = activity
                loader.a = -1
                loader.b = -1
                val nativeLayout = NativeStyleLayout(style)
                val pair = Pair<String, Any>("admob_native_res", nativeLayout)
                loader.n.obtainMessage(1, pair).sendToTarget()
                loader.d(DelayedStateCheckCallback(onResult, activity, adSceneName, 1))
            } else {
                onResult(null)
            }
        } else {
            onResult(null)
        }
    }

    /**
     * Like [loadNativeAds], but hands over the load result itself (the provider holding the ad),
     * or null when the scene is off, has no page or fails to load.
     */
    fun getAdsShowTask(activity: Activity, adSceneName: String, style: NativeStyle, onResult: (adapi.AdProvider?) -> Unit) {
        // Uses the same setup as loadNativeAds, but the listener passes the provider straight to
        // onResult, and failure gives null.
        val preloader = if (AppHelper.isAdEnabled(null, adSceneName) && com.bumptech.glide.d.A(activity)) findPreloader(adSceneName) else null
        if (preloader == null) {
            onResult(null)
            return
        }
        val loader = preloader as b
        loader.c = activity
        loader.a = -1
        loader.b = -1
        loader.n.obtainMessage(1, Pair<String, Any>("admob_native_res", NativeStyleLayout(style))).sendToTarget()
        loader.d(object : adapi.AdLoadListener {
            override fun onLoadSuccess(provider: adapi.AdProvider?) {
                onResult(provider)
            }

            override fun onLoadFailure() {
                onResult(null)
            }
        })
    }

    // Finds the preloader of the page whose scene list contains the given scene
    fun findPreloader(adSceneName: String?): AdLoader? {
        val pageList = (preferences() as PreferencesImpl).getStringArray("ads_page_list", arrayOf<String>())
        for (pageName in pageList) {
            if ((preferences() as PreferencesImpl).getStringArray("$" + pageName + "\$_scene_list", arrayOf<String>()).contains(adSceneName)) {
                synchronized(this) {
                    // Returning from inside synchronized releases the lock on the way out.
                    return preloaderMap[pageName]
                }
            }
        }
        return null
    }

    fun getPreloader(adSceneName: String): AdLoader? {
        return findPreloader(adSceneName)
    }

    /**
     * Runs only when AppConfig is enabled and a running process named after the package has
     * importance 100, which is ActivityManager's IMPORTANCE_FOREGROUND.
     */
    fun startPreload() {
        if (AppConfig.get(this.context).isEnabled()) {
            val appContext = this.context
            val systemService: Any? = if (appContext != null) appContext.getSystemService("activity") else null
            val manager = systemService as ActivityManager
            val packageContext = this.context
            val packageName = (packageContext?.packageName).toString()
            val runningAppProcesses = manager.runningAppProcesses
            var found = false
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (TextUtils.equals(info.processName, packageName)) {
                        if (info.importance == 100) {
                            found = true
                            break
                        }
                    }
                }
            }
            // When a splash loader exists, only it is told to preload (message 6 with AdLoader2,
            // then the message-2 counts). The other pages are preloaded here only when there is no
            // splash loader.
            if (found) {
                val splashLoader = getPreloader("splash_standalone")
                if (splashLoader != null) {
                    val callback = AdLoader2(this, 1)
                    (splashLoader as b).n.obtainMessage(6, callback).sendToTarget()
                }
                if (splashLoader != null) {
                    // If the keys are missing, max defaults to 0 and concurrency to 1.
                    val max = preferences().getInt("\$splash_standalone\$_preload_max", 0)
                    val concurrent = preferences().getInt("\$splash_standalone\$_preload_concurrent", 1)
                    // Message 2 carries the preload max count and concurrency
                    (splashLoader as b).n.obtainMessage(2, max, concurrent).sendToTarget()
                }
                if (splashLoader == null) {
                    preloadAll()
                }
            }
        }
    }


    /**
     * The loaders are copied under the lock, and the messages are posted outside it. For page
     * "home", the counts come from "$home$_preload_max" and "$home$_preload_concurrent".
     */
    fun preloadAll() {
        val linkedHashMap = HashMap<String, AdLoader>()
        synchronized(this) {
            linkedHashMap.putAll(preloaderMap)
        }
        for (pageName in linkedHashMap.keys) {
            val preloader = linkedHashMap[pageName]
            if (preloader != null) {
                val max = preferences().getInt("$" + pageName + "\$_preload_max", 0)
                val concurrent = preferences().getInt("$" + pageName + "\$_preload_concurrent", 1)
                (preloader as b).n.obtainMessage(2, max, concurrent).sendToTarget()
            }
        }

    }

    /**
     * Sends message 2 with max 0 and concurrency 1 to every loader, the same values preloadAll
     * falls back to when no counts are stored.
     */
    fun stopPreloadAll() {
        val linkedHashMap = HashMap<String, AdLoader>()
        synchronized(this) {
            linkedHashMap.putAll(preloaderMap)
        }
        for (pageName in linkedHashMap.keys) {
            val preloader = linkedHashMap[pageName]
            if (preloader != null) {
                (preloader as b).n.obtainMessage(2, 0, 1).sendToTarget()
            }
        }
    }
}
