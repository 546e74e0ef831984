/*
 * Recomposes the activity's MainScaffold, ignoring the incoming changed value and passing the
 * captured flags with the lowest bit set; the suppression permits the updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Function2 as ComposableBiAction
import kotlin.jvm.internal.Lambda

private class MainScaffoldLambda(
    private val activity: MMMainActivity,
    private val changedFlags: Int,
) : Lambda<Unit>(2), ComposableBiAction<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Resolves the MainScaffold extension through the companion object.
        with(MMMainActivity) {
            activity.MainScaffold(
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
