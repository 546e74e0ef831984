/*
 * Passes each frame of a ValueAnimator to the splash activity's updateProgress, so the animator
 * drives the displayed progress. The animator must produce Int values, or the cast throws.
 */
package com.manager.brilliant.cimini.function.splash

import android.animation.ValueAnimator

class SplashAnimatorListener : ValueAnimator.AnimatorUpdateListener {
    @JvmField
    val mode: Int
    @JvmField
    val activity: MMSplashActivity

    constructor(activity: MMSplashActivity, mode: Int) {
        this.activity = activity
        this.mode = mode
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Both branches do the same thing, so mode does not change the result.
        when (mode) {
            0 -> {
                val progress = animation.animatedValue as Int
                activity.updateProgress(progress)
                return
            }
            else -> {
                val progress = animation.animatedValue as Int
                activity.updateProgress(progress)
                return
            }
        }
    }
}
