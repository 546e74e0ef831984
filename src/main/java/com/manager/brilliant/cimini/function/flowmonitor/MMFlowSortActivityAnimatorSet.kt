/*
 * A function object that returns a new, empty AnimatorSet on every call.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import android.animation.AnimatorSet
import kotlin.jvm.internal.Lambda

internal object MMFlowSortActivityAnimatorSet : Lambda<AnimatorSet>(0), () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        return AnimatorSet()
    }
}
