/*
 * Adapts the activity's TitleBar composable into a (Composer, Int) function and passes the stored
 * title, listener and flags through.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composer

internal class TitleBarContent(
    private val activity: MMCleanResultActivity,
    private val titleResId: Int,
    private val onBackClickListener: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags argument is ignored, and the stored changed value is passed with its low bit set,
     * so 4 becomes 5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        activity.TitleBar(
            titleRes = titleResId,
            changed = changed or 1,
            defaultFlags = defaultFlags,
            composer = composer,
            onBackClickListener = onBackClickListener,
        )
    }
}
