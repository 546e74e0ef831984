package adsupport

import android.app.Activity
import android.content.Context
import adapi.AdLoadListener
import adapi.AdProvider
import adapi.AdViewCallback
import app.util.AppHelper
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Ad helpers of the recall loading page: whether an ad scene may show, and loading the banner of a
 * scene through its page loader (completes with null when the scene has no loader or the load
 * fails).
 */
object AdSupport {

    @JvmStatic
    fun isAdEnabled(context: Context?, adSceneName: String): Boolean =
        AppHelper.isAdEnabled(context, adSceneName)

    @JvmStatic
    fun loadBanner(activity: Activity, adSceneName: String): Deferred<AdViewCallback?> {
        val result = CompletableDeferred<AdViewCallback?>()
        val loader = AdsLoaderControl.instance.getPreloader(adSceneName)
        if (loader == null) {
            result.complete(null)
            return result
        }
        (loader as com.zenralix.midevex.loader.b).c = activity
        loader.d(object : AdLoadListener {
            override fun onLoadSuccess(ads: AdProvider?) {
                val banner = (ads as com.zenralix.midevex.loader.d?)?.a() as AdViewCallback?
                banner?.putExtra(adSceneName, "page_name")
                result.complete(banner)
            }

            override fun onLoadFailure() {
                result.complete(null)
            }
        })
        return result
    }
}
