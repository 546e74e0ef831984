package com.manager.brilliant.cimini.function.ads

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import b6.AdLoader2
import b6.PageAd
import com.zenralix.midevex.MideVex.AdsApiStyle
import com.zenralix.midevex.loader.b
import i6.AppConfig
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.AdConfig
import app.preferences.ProtoSharedPreferences
import app.preferences.PreferencesImpl

class AdsLoaderControl {

    var context: Context? = null

    /**
     * Keyed by page name. Access goes through synchronized(this) because initPreloaders swaps the
     * contents while other threads may read them.
     */
    val preloaderMap: HashMap<String, AdLoader2> by lazy {
        HashMap()
    }

    val mpsp: ProtoSharedPreferences by lazy {
        PreferencesImpl("ads_loader_control")
    }

    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {

        /**
         * Single process-wide instance, created once under a lock on first use.
         */
        val instance: AdsLoaderControl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdsLoaderControl()
        }

        @JvmStatic
        fun loadStandaloneAdsAndShow(control: AdsLoaderControl, activity: Activity, adSceneName: String, onFinish: (() -> Unit)?) {
            // Every path below ends in exactly one callback.onResult call.
            val callback = AdShowCallback(null, onFinish)
            if (AdConfig.isSceneEnabled(null, adSceneName) && com.bumptech.glide.d.A(activity)) {
                // A missing preference means a minimum of 1000 ms. Elapsed time is measured from
                // before the coroutine starts, so setup time counts toward the minimum.
                val minShowDelay = control.preferences().getLong("key_min_show_delay", 1000L)
                val startTime = System.currentTimeMillis()
                CoroutineScope(Dispatchers.Main).launch {
                    // Keep the loading screen up for at least the configured minimum delay
                    val remaining = minShowDelay - (System.currentTimeMillis() - startTime)
                    // If the minimum has already passed, remaining is zero or negative and no wait
                    // happens.
                    if (remaining > 0) {
                        delay(remaining)
                    }
                    val preloader = control.getPreloader(adSceneName)
                    // No page lists this scene, so the callback reports an empty result and the ad
                    // is never shown.
                    if (preloader == null) {
                        callback.onResult(null)
                        return@launch
                    }
                    val loader = preloader as b
                    loader.c = activity
                    loader.d(callback)
                }
            } else {
                callback.onResult(null)
            }
        }

    }

    fun initPreloaders() {
        // Duplicate page names in the list are skipped after their first loader is made. An empty
        // list leaves the map empty after the swap.
        val pageList = (preferences() as PreferencesImpl).getStringArray("ads_page_list", arrayOf<String>())
        val linkedHashMap = HashMap<String, AdLoader2>()
        for (pageName in pageList) {
            if (!linkedHashMap.containsKey(pageName) || linkedHashMap[pageName] == null) {
                // The "native" check comes first, so a name containing both "native" and "banner"
                // gets a native loader without the g flag.
                val loader: b? = if (pageName.contains("native")) {
                    PageAd.factory.createLoader(pageName, AdsApiStyle.EXPRESS_ADS)
                } else {
                    if (pageName.contains("banner")) {
                        val bannerLoader = PageAd.factory.createLoader(pageName, AdsApiStyle.EXPRESS_ADS)
                        bannerLoader?.g = true
                        bannerLoader
                    } else {
                        PageAd.factory.createLoader(pageName, AdsApiStyle.STANDALONE_ADS)
                    }
                }
                if (loader != null) {
                    linkedHashMap[pageName] = loader
                }
            }
        }
        // The new map is built outside the lock and swapped in at once. Readers never see a
        // half-filled map, only the old set or the new one.
        synchronized(this) {
            preloaderMap.clear()
            preloaderMap.putAll(linkedHashMap)
        }
    }

    fun preferences(): ProtoSharedPreferences {
        return mpsp
    }

    fun loadNativeAds(activity: Activity, adSceneName: String?, style: NativeStyle, onResult: (Any?) -> Unit) {
        if (AdConfig.isSceneEnabled(null, adSceneName) && com.bumptech.glide.d.A(activity)) {
            // A null scene never matches a page, so it ends in onResult(null).
            val preloader = if (adSceneName == null) null else findPreloader(adSceneName)
            if (preloader != null) {
                val loader = preloader as b
                loader.c = activity
                // Both fields are reset to -1 on each request, before the layout message and the
                // load are queued.
                loader.a = -1
                loader.b = -1
                val nativeLayout = NativeStyleLayout(style)
                val pair = Pair<String, Any>("admob_native_res", nativeLayout)
                // The native layout is posted to the loader's handler before loader.d is called.
                // Both go through the same handler queue, so the layout is applied first.
                loader.n.obtainMessage(1, pair).sendToTarget()
                loader.d(DelayedStateCheckCallback(onResult, activity, adSceneName, 1))
            } else {
                onResult(null)
            }
        } else {
            onResult(null)
        }
    }

    // Finds the preloader of the page whose scene list contains the given scene
    fun findPreloader(adSceneName: String?): AdLoader2? {
        val pageList = (preferences() as PreferencesImpl).getStringArray("ads_page_list", arrayOf<String>())
        for (pageName in pageList) {
            // Scene lists are stored under "$<page>$_scene_list". The first page whose list holds
            // the scene wins, so a scene named by two pages resolves to the earlier page in
            // ads_page_list.
            if ((preferences() as PreferencesImpl).getStringArray("$" + pageName + "\$_scene_list", arrayOf<String>()).contains(adSceneName)) {
                synchronized(this) {
                    return preloaderMap[pageName]
                }
            }
        }
        return null
    }

    fun getPreloader(adSceneName: String): AdLoader2? {
        return findPreloader(adSceneName)
    }

    fun startPreload() {
        if (AppConfig.get(this.context).isEnabled()) {
            val appContext = this.context
            val systemService: Any? = if (appContext != null) appContext.getSystemService("activity") else null
            // This cast throws if context is null.
            val manager = systemService as ActivityManager
            val packageContext = this.context
            val packageName = (packageContext?.packageName).toString()
            val runningAppProcesses = manager.runningAppProcesses
            var found = false
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (TextUtils.equals(info.processName, packageName)) {
                        // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
                        // Preloading only starts while this app's process is in the foreground.
                        if (info.importance == 100) {
                            found = true
                            break
                        }
                    }
                }
            }
            // When a splash preloader exists, only it is started here, and the others are left to
            // the callback posted as message 6. Without a splash page, every page preloads at
            // once.
            if (found) {
                val splashLoader = getPreloader("splash_standalone")
                if (splashLoader != null) {
                    val callback = AdLoader2Callback(this, 1)
                    (splashLoader as b).n.obtainMessage(6, callback).sendToTarget()
                }
                if (splashLoader != null) {
                    // The defaults are a max of 0 and concurrency of 1, the same values
                    // stopPreloadAll sends, so a page with no settings does not preload.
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


    fun preloadAll() {
        val linkedHashMap = HashMap<String, AdLoader2>()
        // Working on a snapshot keeps the lock short and lets initPreloaders replace the map while
        // messages are being sent.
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

    fun stopPreloadAll() {
        val linkedHashMap = HashMap<String, AdLoader2>()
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
