/*
 * Supplies the body for MainScaffold: skips when allowed, otherwise renders the activity's Content
 * between trace markers that are emitted only while tracing runs.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Function2 as ComposableBiAction
import kotlin.jvm.internal.Lambda

private class MainScaffoldContentLambda(
    private val activity: MMMainActivity,
) : Lambda<Unit>(2), ComposableBiAction<Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Masking with 0xb keeps bits 0, 1 and 3; only a result of exactly 2 with a skipping
        // composer skips, e.g. changed 2 skips but 3 recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -567131036,
                    changed,
                    -1,
                    "com.manager.brilliant.cimini.function.main.MMMainActivity.MainScaffold.<anonymous> (MMMainActivity.kt:197)",
                )
            }
            // Content gets a fixed 0b1000 rather than the incoming flags.
            activity.Content(
                composer = composer,
                changed = 0b1000,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
