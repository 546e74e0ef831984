/*
 * On leaving a task screen, sets bit 1 of the activity's flags; if the return ad placement is
 * enabled, it shows a loading dialog and an ad and calls stopBackCall when the ad callback fires,
 * otherwise it calls stopBackCall at once.
 */
package com.manager.brilliant.cimini.function.base

import app.util.AppHelper
import t3.AppLocator
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl

// 返回时可展示插屏广告则先展示，广告结束后停止任务；否则直接停止
internal class BackDialogAdAction(private val activity: BaseTaskActivity) : () -> Unit {
    override fun invoke() {
        // For example, a resultBack of "x" gives the key "return_x", which is used for both the
        // enabled check and the ad.
        val configKey = "return_" + activity.functionType.adConfig.resultBack
        activity.flags = activity.flags or 1
        if (AppHelper.isAdEnabled(activity, configKey)) {
            val loadingDialog = AppLocator.showLoadingDialog(activity, configKey)
            AdsLoaderControl.instance.showAd(activity, configKey) {
                loadingDialog?.dismissSafely()
                activity.stopBackCall.invoke()
            }
            // Return here so stopBackCall runs only once, from the ad callback.
            return
        }
        activity.stopBackCall.invoke()
    }
}
