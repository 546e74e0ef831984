/*
 * Holds a MotionLayoutScope alongside composable content; invoking it simply composes that content
 * without adding anything.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayoutScope

@OptIn(ExperimentalMotionApi::class)
internal class StyleInlinedConstraintLayout6(private val scope: MotionLayoutScope, private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
