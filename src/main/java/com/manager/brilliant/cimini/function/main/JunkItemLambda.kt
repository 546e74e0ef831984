/*
 * Recomposes the activity's JunkItem with the title, storage, color, modifier and default flags
 * captured at construction; the suppression permits the updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.manager.brilliant.cimini.function.util.StorageUsage
import kotlin.Function2 as ComposableBiAction
import kotlin.jvm.internal.Lambda

private class JunkItemLambda(
    private val activity: MMMainActivity,
    private val title: Int,
    private val storage: StorageUsage,
    private val color: Color,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), ComposableBiAction<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The companion object brings the JunkItem extension into scope for activity.
        with(MMMainActivity) {
            activity.JunkItem(
                title = title,
                storage = storage,
                color = color,
                modifier = modifier,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1),
                default = defaultFlags,
            )
        }
    }
}
