/*
 * Casts progress to e_2 and returns its value; a progress of any other type makes the cast throw.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import com.airbnb.lottie.compose.e_2
import com.airbnb.lottie.compose.g_2

class ScanProgressLambda(
    private val progress: g_2
) : () -> Float {
    override operator fun invoke(): Float =
        (progress as e_2).value
}
