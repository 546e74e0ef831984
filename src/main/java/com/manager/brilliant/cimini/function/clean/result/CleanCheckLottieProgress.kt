/*
 * Wraps a float State as a function that reads its current value on every call.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.State

private class CleanCheckLottieProgress(private val progress: State<Float>): Function0<Float> {
    override fun invoke(): Float {
        return progress.value
    }
}
