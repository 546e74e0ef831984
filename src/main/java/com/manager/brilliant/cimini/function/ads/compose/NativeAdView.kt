package com.manager.brilliant.cimini.function.ads.compose

import adapi.AdBase
import android.app.Activity
import app.util.AppHelper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.ads.NativeStyle

/**
 * One native ad slot of a page: [ad] stays null while loading, when the scene is off or the load
 * fails; [isBlackListed] says the scene is switched off, so the slot need not be laid out.
 */
class NativeAdState(val isBlackListed: Boolean) {
    val ad = mutableStateOf<AdBase?>(null)
}

/** Loads the page's native ad once through AdsLoaderControl.loadNativeAds. */
@Composable
fun rememberExpressAdsByPage(pageName: String, activity: Activity, style: NativeStyle): NativeAdState {
    val state = remember(pageName) { NativeAdState(!AppHelper.isAdEnabled(activity, pageName)) }
    if (!state.isBlackListed && !LocalInspectionMode.current) {
        LaunchedEffect(pageName) {
            AdsLoaderControl.instance.loadNativeAds(activity, pageName, style) { result ->
                state.ad.value = result as? AdBase
            }
        }
    }
    return state
}

/** The home screen's native ad ("main_home_native_express"). */
@Composable
fun rememberNativeAd(style: NativeStyle): State<AdBase?> {
    val activity = LocalContext.current as? Activity ?: return remember { mutableStateOf(null) }
    return rememberExpressAdsByPage("main_home_native_express", activity, style).ad
}

/** The ad of a [NativeAdState], placed like [NativeAdView]. */
@Composable
fun AdStateContent(state: NativeAdState, modifier: Modifier) {
    NativeAdView(state.ad, modifier)
}

/** Places the loaded ad's view, full width under the cards; nothing while there is no ad. */
@Composable
fun NativeAdView(ad: State<AdBase?>, modifier: Modifier) {
    val loaded = ad.value ?: return
    val context = LocalContext.current
    val view = remember(loaded) { loaded.getAdView(context) } ?: return
    AndroidView(
        factory = { view },
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).height(240.dp),
    )
}
