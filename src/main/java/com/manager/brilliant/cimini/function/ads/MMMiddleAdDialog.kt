/*
 * Shows a full-screen ad behind a loading dialog and reports when it closes. MiddleAdDialog wraps
 * AdLoadingLayout in a dialog that ignores outside clicks and dismiss requests. AdLoadingLayout
 * starts the load once and draws a dimmed bar with a looping animation and text. When the ad
 * closes, the private loadAndShowAd records a time under "<page>_interval" in the
 * "page_ads_control" store and then calls the caller's onDismissRequest. MMMiddleAdDialog.show is
 * a separate entry that shows no dialog and records no interval.
 */
package com.manager.brilliant.cimini.function.ads

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import u5.PrefFactory
import app.preferences.PagePrefsEditor

/**
 * Holds only the dismiss callback. show builds an instance and runs its lambda straight away.
 */
class MMMiddleAdDialog(private val onDismissRequest: () -> Unit) {

    /**
     * 高阶函数，用于加载并显示广告
     *
     * @param activity 当前Activity，用于加载和显示广告
     * @return 一个无参数无返回值的函数，用于加载并展示广告
     */
    private fun loadAndShowAd(activity: Activity) = {
        AdsLoaderControl.instance.showAd(activity, "", onDismissRequest)
    }

    companion object {
        fun show(activity: Activity, onDismissRequest: () -> Unit = {}) {
            MMMiddleAdDialog(onDismissRequest).loadAndShowAd(activity).invoke()
        }
    }
}


// 加载并展示广告，广告关闭后记录本页面的展示时间并只回调一次关闭
private fun loadAndShowAd(activity: Activity, pageName: String, onDismissRequest: () -> Unit) {
    // After the first close, the callback is swapped for a no-op. A repeated close still writes
    // the interval, but it does not call the caller again.
    var thisOnDismissRequest = onDismissRequest
    AdsLoaderControl.instance.showAd(activity, pageName) {
        // This is the same store name that AdsLoaderControl reads its page configuration from.
        val pagePrefs = PrefFactory.get(activity).getStore("page_ads_control")
        val editor = PagePrefsEditor(pagePrefs)
        editor.putTimeInterval("${pageName}_interval")
        editor.commitChanges()
        thisOnDismissRequest.invoke()
        thisOnDismissRequest = {}
    }
}

@Composable
fun AdLoadingLayout(activity: Activity, pageName: String, onDismissRequest: () -> Unit) {
    // Keyed on Unit, so recomposition does not reload, while leaving and re-entering composition
    // starts a new load.
    LaunchedEffect(Unit) {
        loadAndShowAd(activity, pageName, onDismissRequest)
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Colors.BlackAlpha80),
        contentAlignment = Alignment.Center) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(82.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // composition is null until the raw resource is parsed, and the animation draws
            // nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_ad_full))
            LottieAnimation(composition = composition,
                modifier = Modifier
                    .padding(start = 24.dp)
                    .size(36.dp),
                contentScale = ContentScale.FillBounds,
                iterations = Int.MAX_VALUE)
            Text(text = stringResource(id = R.string.a3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 24.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium)
        }
    }
}

@Composable
fun MiddleAdDialog(activity: Activity, pageName: String, onDismissRequest: () -> Unit) {
    // With an empty onDismissRequest, back presses and dismiss requests do nothing. The dialog
    // stays until the caller stops composing it, normally after the ad-close callback.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,

            )
    ) {
        AdLoadingLayout(activity, pageName, onDismissRequest)
    }

}
