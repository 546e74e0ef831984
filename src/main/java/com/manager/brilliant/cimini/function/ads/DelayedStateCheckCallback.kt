package com.manager.brilliant.cimini.function.ads

import adapi.AdLoadListener
import adapi.AdProvider
import android.app.Activity

/**
 * Hands a loaded native ad to [onResult] once its page is known, checking first that the activity
 * that asked is still alive. Kind 1 marks the ad with the page name; a failure or a dead activity
 * gives null.
 */
class DelayedStateCheckCallback(
    val onResult: (Any?) -> Unit,
    val activity: Activity,
    val pageName: String?,
    val kind: Int
) : AdLoadListener {

    override fun onLoadSuccess(provider: AdProvider?) {
        val ads = provider?.getAds()
        if (activity.isFinishing || activity.isDestroyed) {
            onResult(null)
            return
        }
        if (kind == 1 && ads != null && pageName != null) {
            ads.putExtra(pageName, "page_name")
        }
        onResult(ads)
    }

    override fun onLoadFailure() {
        onResult(null)
    }
}
