/*
 * On every animation frame, it passes the animator's current value to the activity's
 * updateProgress as an Int.
 */
package com.manager.brilliant.cimini.function.simplify

import android.animation.ValueAnimator

class ProgressAnimatorListener(val activity: MMCommSimplifyFunActivity, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Every branch makes the same call, and toInt truncates: for example, 42.9f sends 42. A
        // non-Float value makes the cast throw ClassCastException.
        when (mode) {
            0 -> {
                activity.updateProgress((animation.animatedValue as Float).toInt())
            }
            1 -> {
                activity.updateProgress((animation.animatedValue as Float).toInt())
            }
            else -> {
                activity.updateProgress((animation.animatedValue as Float).toInt())
            }
        }
    }
}
