/*
 * Composable content that asks the measurer to create its design elements before emitting the
 * wrapped content; the file suppression allows those library calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

internal class StyleInlinedConstraintLayout8(private val measurer: Measurer, private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Done first, so the elements are ready before content composes.
        measurer.createDesignElements()
        content()
    }
}
