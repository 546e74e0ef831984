/*
 * Handles a click on a recommended function. It maps the type to a standalone ad placement, then
 * either shows that ad with a follow-up action or jumps straight to the function. On the direct
 * path the main screen may be started first, and this result activity is finished.
 */
package com.manager.brilliant.cimini.function.clean.result

import app.util4.AttributionHelper
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import kotlin.jvm.internal.p_2
import app.util.AppHelper

class StepSecondRecommendClick(
    private val activity: MMCleanResultActivity,
) : (FunctionType) -> Unit {
    override fun invoke(it: FunctionType) {
        // Four types have fixed placements, for example GARBAGE_CLEAN gives
        // "recom_junk_clean_standalone". Every other type uses "recom_" plus its
        // adConfig.enterStandalone.
        val placeMent = when (it.name) {
            FunctionType.NOTIFY_CLEAN.name -> {
                "recom_notification_clean_standalone"
            }
            FunctionType.GARBAGE_CLEAN.name -> {
                "recom_junk_clean_standalone"
            }
            FunctionType.WHAT_APPS_CLEAN.name -> {
                "recom_whatsapp_clean_standalone"
            }
            FunctionType.TIKTOK_CLEAN.name -> {
                "recom_tiktok_clean_standalone"
            }
            else -> "recom_${it.adConfig.enterStandalone}"
        }

        // "recom_" alone is 6 characters, so a blank enterStandalone fails this check and takes
        // the direct route.
        if (placeMent.length > 6 && AppHelper.isAdEnabled(
                null,
                placeMent
            )
        ) {
            // The loading flag is raised before the ad is fetched, and GoNextPageAction carries
            // the chosen type forward.
            activity.adLoading.value = true
            AdsLoaderControl.loadStandaloneAdsAndShow(
                AttributionHelper.getAdsManager(),
                activity,
                placeMent,
                GoNextPageAction(activity, it),
            )
        } else {
            // When p_2.Q(activity) returns true, the main activity is started before the jump.
            if (p_2.Q(activity)) {
                MMMainActivity.start(activity, false)
            }
            FunctionRouteHelper.jumpFunction(
                activity,
                it,
                "finish",
                false,
                true
            )
            // Finishing after the jump removes this result screen from the back stack.
            activity.finish()
        }
    }
}
