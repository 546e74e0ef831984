/*
 * Builds the clean-result screen in Compose as a themed white page with a gradient header. Below
 * the header it shows a processing or result panel, chosen by the view model's step, and an
 * ad-loading overlay sits on top. The view model supplies the function type after reading the
 * activity's intent. The activity supplies the panels, the loading flags and the checks added to
 * the page-show event.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.common.StandaloneAdLoadingView
import com.manager.brilliant.cimini.function.theme.CleanMasterTheme

internal class CleanResultContent(
    private val activity: MMCleanResultActivity,
) {
    @Composable
    fun Content() {
        CompositionLocalProvider {
            CleanMasterTheme {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                ) {
                    // Comes from the nearest view-model store owner, so each recomposition reuses
                    // the same instance.
                    val viewModel: CleanResultViewModel = viewModel()
                    // In previews FunctionType.NULL is used and the intent is never read.
                    val type = if (LocalInspectionMode.current) {
                        FunctionType.NULL
                    } else {
                        // readIntent runs before functionType is read, and it runs again on every
                        // composition of this block.
                        activity.intent.let { viewModel.readIntent(it) }
                        viewModel.functionType
                    }
                    // The ratio is below 1, so the header is taller than it is wide: a width of
                    // 360 gives a height of about 372.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(ratio = 0.9677419f)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color(4293650687),
                                        Color.White,
                                    ),
                                ),
                            ),
                    )
                    // Step 0 picks a panel by the loading flag, step 1 shows the result without
                    // actions, and step 2 or more adds the actions.
                    if (viewModel.resultStep == 0) {
                        // The holder is remembered once, and its value is read again on each
                        // composition to pick the panel.
                        val loading = remember { activity.loading }
                        if (loading.value) {
                            activity.ResultPanel(type = type)
                        } else {
                            activity.ProcessingPanel(type = type)
                        }
                        // Keyed to Unit, so it runs once while step 0 stays in composition rather
                        // than on every recomposition.
                        LaunchedEffect(key1 = Unit) {
                            kotlin.reflect.full.a_2.R(
                                null,
                                "event_processing_page_show",
                                hashMapOf<String, Any>("source" to viewModel.functionType.trackSource).apply {
                                    // The first flag comes from the same check that decides, on
                                    // leaving, whether the main activity is restarted.
                                    put("from_recall", kotlin.jvm.internal.p_2.Q(activity))
                                    put("from_finish", kotlin.jvm.internal.p_2.R(activity))
                                },
                            )
                        }
                    } else {
                        activity.ResultPanel(
                            type = type,
                            showAction = viewModel.resultStep >= 2,
                        )
                    }
                    // Drawn last inside the Box, so it covers whichever panel is showing.
                    StandaloneAdLoadingView(activity.adLoading)
                }
            }
        }
    }
}
