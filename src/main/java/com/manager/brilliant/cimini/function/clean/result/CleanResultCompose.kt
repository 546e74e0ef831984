/*
 * Shows the clean-finished visuals in Compose. cleanCheckLottie plays a raw Lottie animation once,
 * reports completion through a callback, then swaps in a static 90 dp image centred in a square
 * box. cleanTransitionPage fills the available space and hands its shared-transition and
 * visibility scopes, plus a completion callback, to CleanTransitionPageContent, which draws the
 * page.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R

@Composable
fun cleanCheckLottie(
    modifier: Modifier = Modifier, playStart: Boolean = true, endCallBack: () -> Unit
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.result_complete))
    // With restartOnPlay set to false, switching playStart off and back on resumes from the
    // current progress rather than starting again from zero.
    val progress by animateLottieCompositionAsState(composition, isPlaying = playStart, restartOnPlay = false)
    // This check runs during composition, so endCallBack fires on each recomposition that sees
    // progress at exactly 1f, and callers must cope with repeated calls.
    if (progress == 1f) {
        endCallBack.invoke()
    }
    // The box always builds its own Modifier, filling the width at a 1:1 ratio, so the caller's
    // modifier reaches only the finished image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f), contentAlignment = Alignment.Center
    ) {
        // Once the animation has finished, a static image replaces it
        if (progress == 1f) {
            Image(
                painter = painterResource(R.drawable.r8),
                contentDescription = null,
                modifier = modifier.size(90.dp)
            )
        } else {
            LottieAnimation(
                composition = composition, progress = { progress }, modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@ExperimentalSharedTransitionApi
@Composable
fun cleanTransitionPage(
    progressToEnd: (() -> Unit) = { },
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Content runs with CleanTransitionPageContent as receiver, so it can use both scopes and
        // progressToEnd given to the constructor.
        with(CleanTransitionPageContent(sharedTransitionScope, animatedVisibilityScope, progressToEnd)) { Content() }
    }
}
