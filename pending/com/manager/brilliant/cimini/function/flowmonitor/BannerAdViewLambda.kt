/*
 * Lets the activity's bannerAdView composable be passed around as a composable function value.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable

class BannerAdViewLambda(
    private val activity: MMFlowSortActivity
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.bannerAdView()
    }
}
