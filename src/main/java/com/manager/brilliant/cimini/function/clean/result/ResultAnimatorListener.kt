/*
 * Copies each animator frame's value into the activity's progress state, so Compose readers of
 * progress follow the animation.
 */
package com.manager.brilliant.cimini.function.clean.result

import android.animation.ValueAnimator

class ResultAnimatorListener(val activity: MMCleanResultActivity, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // The cast requires a float-valued animator; an int-valued one would throw
            // ClassCastException.
            0 -> activity.progress.floatValue = animation.animatedValue as Float
            else -> activity.progress.floatValue = animation.animatedValue as Float
        }
    }
}
