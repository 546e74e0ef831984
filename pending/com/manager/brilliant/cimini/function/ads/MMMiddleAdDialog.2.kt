/*
 * Shows a full-screen dimmed overlay with a looping loading animation and a line of text, and
 * starts an ad load once when it first enters composition. The activity, page name and dismiss
 * callback are all handed to the ad loader, so that loader decides when the overlay is dismissed.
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
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors

@Composable
fun AdLoadingLayout(activity: Activity, pageName: String, onDismissRequest: () -> Unit) {
    // Keyed on Unit, so the load starts once per entry into composition, not on each
    // recomposition. Leaving composition cancels this coroutine.
    LaunchedEffect(key1 = Unit) {
        AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, activity, pageName, onDismissRequest)
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Colors.BlackAlpha80),
        contentAlignment = Alignment.Center) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(82.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The composition is null until the raw resource is parsed, so nothing is drawn in its
            // place until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_ad_full))
            // Int.MAX_VALUE iterations keeps it looping for as long as the overlay stays up.
            LottieAnimation(composition = composition,
                modifier = Modifier
                    .padding(start = 24.dp)
                    .size(36.dp),
                contentScale = ContentScale.FillBounds,
                iterations = Int.MAX_VALUE)
            // Placed after the fixed 36dp animation, fillMaxWidth takes only the remaining width
            // of the row.
            Text(text = stringResource(id = R.string.a3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 24.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium)
        }
    }
}
