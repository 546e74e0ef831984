/*
 * Renders one frame of the second step's AnimatedContent. When visible is true it shows the clean
 * result page with recommendation clicks, and otherwise the transition page that loads the finish
 * ad. The ad path builds a LoadAdAction from a remembered once-flag, the current view model and
 * the host FragmentActivity. Its callback sets isShowDetail, which switches the parent
 * AnimatedContent to the visible branch.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel

class StepSecondAnimatedContent(
    private val sharedTransitionScope: SharedTransitionScope,
    private val activity: MMCleanResultActivity,
    private val isShowDetail: MutableState<Boolean>,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, visible: Boolean) {
        with(animatedContentScope) {
            if (visible) {
                CleanResultPage(
                    sharedTransitionScope,
                    animatedContentScope,
                    StepSecondRecommendClick(activity),
                )
            } else {
                //加载广告
                val vm: CleanResultViewModel = viewModel()
                // The flag is remembered inside the hidden branch, so it resets if this branch
                // leaves composition and later returns.
                val hasLoadAd = remember { mutableStateOf(false) }
                // The composition's context must be a FragmentActivity, because any other context
                // makes this cast throw.
                val thisActivity = LocalContext.current as FragmentActivity

                cleanTransitionPage(
                    LoadAdAction(
                        hasLoadAd,
                        thisActivity,
                        vm,
                        activity,
                        isShowDetail
                    ),
                    sharedTransitionScope = sharedTransitionScope,
                    animatedVisibilityScope = this@with
                )
            }
        }
    }
}
