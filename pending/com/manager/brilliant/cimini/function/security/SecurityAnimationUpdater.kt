/*
 * Drives one animator per instance. Type 0 sets the scan icon's rotation from a Float value, and
 * every other type casts the value to Int, so the animator's value type must match the type given
 * or the cast throws.
 */
package com.manager.brilliant.cimini.function.security

import android.animation.ValueAnimator

class SecurityAnimationUpdater(
    private val activity: MMSecurityActivity,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> activity.binding().scanIcon.rotation =
                animation.animatedValue as Float
            1 -> {
                // The animated value is read but not applied
                animation.animatedValue as Int
            }
            else -> {
                animation.animatedValue as Int
            }
        }
    }
}
