/*
 * Lays out the page shown after cleaning: a check animation above a centered caption. The
 * animation takes part in a shared-element transition through the given scopes. Its playback flag
 * starts false and is set true once, after the first composition. The end callback is handed
 * straight to the animation and is never called here.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import kotlin.math.hypot

internal class CleanTransitionPageContent(
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val endCallBack: () -> Unit
) {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        val maxWidth = this.constraints.maxWidth
        val maxHeight = this.constraints.maxHeight
        val distance = hypot(maxWidth.toDouble(), maxHeight.toDouble())
        // Remembered so that recomposition does not reset the flag to false once playback has
        // started.
        val isPlaying = remember {
            mutableStateOf(false)
        }

        // Keyed on Unit, so it runs once when the content enters composition and does not restart
        // on recomposition. The first frame therefore shows the animation stopped.
        LaunchedEffect(Unit) {
            isPlaying.value = true
        }


        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            cleanCheckLottie(
                modifier = with(sharedTransitionScope) {
                    // Elements that register the same "complete" key within this transition scope
                    // are animated between each other while the visibility scope changes.
                    Modifier.sharedElement(
                        rememberSharedContentState("complete"),
                        animatedVisibilityScope = animatedVisibilityScope
                    )
                },
                isPlaying.value,
                endCallBack = endCallBack,
            )

            // A caption from string resources, centered full width 42 dp below the animation.
            Text(
                text = stringResource(R.string.cq),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 42.dp),
                color = Colors.BlackAlpha80,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
