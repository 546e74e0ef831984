/*
 * Wraps the activity's BannerAdView composable in an object that can be passed wherever a
 * composable lambda is expected.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable

class BannerAdViewContent(
    private val activity: MMCleanResultActivity,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        activity.BannerAdView()
    }
}
