package com.manager.brilliant.cimini.function.files.ui.util

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Stops an animator for good: its listeners are dropped first, so the stop calls none of them.
 * (The first commit names this `kotlin.reflect.full.j`.)
 */
fun Animator.j() {
    removeAllListeners()
    if (this is ValueAnimator) {
        removeAllUpdateListeners()
    }
    cancel()
}
