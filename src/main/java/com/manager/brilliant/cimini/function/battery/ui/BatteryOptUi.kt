/*
 * Builds the battery-optimisation screen and its top banner ad. BannerAdView picks an ad placement
 * key from the hosting activity and hands the same key to both the ad-state holder and the banner
 * view. BatteryOptContent layers a white page with a lavender-to-white gradient header behind a
 * column of system-window spacer, banner, title bar and content. The enabled flag picks which of
 * two fading content blocks is shown.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.compose.BannerFragmentAdView
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressFragmentAds
import com.manager.brilliant.cimini.function.base.BaseTaskActivity as MMBaseTaskActivity
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.TitleBar

@Composable
fun BannerAdView() {
    // The cast requires the host to be MMBaseTaskActivity; any other activity throws here.
    val context = LocalContext.current as MMBaseTaskActivity
    // Sessions opened from a recall entry use their own ad placement
    val pos = "${if (context.isFromRecall) "recall_".plus("battery_scan_top_banner") else "main_".plus("battery_scan_top_banner")}"
    val adState = rememberExpressFragmentAds(
        pos
    )
    // The same key goes in as pageName, so the banner's page name always matches the placement it
    // was loaded for.
    BannerFragmentAdView(
        ads = adState,
        fragmentManager = context.supportFragmentManager,
        pageName = pos,
    )
}

@Composable
fun BatteryOptContent(enabled: Boolean, onBackPress: () -> Unit) {
    // Later children of a Box draw on top, so the gradient header stays behind the whole column.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // Height is width / 0.9574468, slightly taller than wide; a 360dp-wide screen gives about
        // 376dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.9574468f)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFEBE8FF),
                            Color.White
                        )
                    )
                )
        )

        Column(Modifier.fillMaxSize()) {
            FitSystemWindowSpace()
            BannerAdView()
            TitleBar(titleId = R.string.rv, onBack = { onBackPress() })
            // The two blocks take opposite values of enabled, so once settled only one shows;
            // while enabled flips, both can be in the column during the crossfade.
            AnimatedVisibility(
                visible = enabled,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                BatteryOptUiSingletonLambda1.invoke(this)
            }

            AnimatedVisibility(
                visible = !enabled,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                BatteryOptUiSingletonLambda2.invoke(this)
            }
        }

    }
}
