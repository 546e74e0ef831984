/*
 * Recomposes the activity's HomeNativeView when invoked, passing the stored flags with the lowest
 * bit set; the suppression permits the updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Function2 as ComposableBiAction
import kotlin.jvm.internal.Lambda

internal class HomeNativeViewLambda(
    private val activity: MMMainActivity,
    private val changedFlags: Int,
) : Lambda<Unit>(2), ComposableBiAction<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The class name used here means the companion object, which brings the HomeNativeView
        // extension into scope.
        with(MMMainActivity) {
            activity.HomeNativeView(
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
