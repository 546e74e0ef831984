/*
 * Shows the battery scanning screen: a looping Lottie animation in a square box with a centred
 * caption under it. Scanning loads the animation from a raw resource and keeps a remembered flag
 * that it sets to true on its first composition.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors

class BatteryScanningUi {
    @Composable
    fun Scanning() {

        Column(Modifier.fillMaxSize()) {
            // The flag lives as long as Scanning stays in composition, and starts false on each
            // fresh entry.
            val alpha = remember {
                mutableStateOf(false)
            }
            // The composition is null until the resource loads, and LottieAnimation draws nothing
            // until then.
            val sloopComposition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.battery)
            )
            Column(Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp)
                        .fillMaxWidth()
                ) {
                    // The square's side is the box width minus 32dp of padding; a 360dp width
                    // gives 328dp.
                    LottieAnimation(
                        composition = sloopComposition,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(ratio = 1f),
                        iterations = Int.MAX_VALUE,
                    )
                }

                // Centred in the inner column, 42dp below the animation.
                Text(
                    text = stringResource(R.string.a8),
                    modifier = Modifier
                        .padding(top = 42.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Colors.BlackAlpha80,
                    fontSize = 16.sp,
                )
            }
            // The check means the flag is written only once; after that, recompositions leave it
            // alone.
            if (!alpha.value) {
                alpha.value = true
            }
        }
    }
}
