/*
 * Exposes the progress state as a Float lambda that reads the current value only when it is
 * invoked.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.State

class StepFirstProgressProvider(
    private val progress: State<Float>,
) : () -> Float {
    
    override fun invoke(): Float {
        return progress.value
    }
}
