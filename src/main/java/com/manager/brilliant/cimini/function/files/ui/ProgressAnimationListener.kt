/*
 * Passes each animation frame's value, cast to Int, to the scan activity's progress update; both
 * modes do the same thing, so the animator must produce Int values.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.animation.ValueAnimator

class ProgressAnimationListener(
    private val activity: MMFileScanActivity,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> activity.updateProgress(
                animation.animatedValue as Int
            )

            else -> activity.updateProgress(
                animation.animatedValue as Int
            )
        }
    }
}
