/*
 * Shows a banner ad on the clean result screen. The scene name comes from the shared result view
 * model's function type, and the ad is hosted through the activity's fragment manager.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.manager.brilliant.cimini.function.ads.compose.BannerFragmentAdView
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressFragmentAds

@Composable
fun BannerAdView() {
    val viewModel: CleanResultViewModel = viewModel()
    // Direct cast, so this composable must be hosted inside a FragmentActivity.
    val context = LocalContext.current as FragmentActivity
    // The same scene string is used as the ad request key and as the page name.
    val scene = "main_" + viewModel.functionType.adConfig.cleanBanner
    val adRequest = rememberExpressFragmentAds(scene)
    val manager = context.supportFragmentManager
    BannerFragmentAdView(ads = adRequest, fragmentManager = manager, pageName = scene)
}
