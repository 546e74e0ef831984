/*
 * Produces a new, empty AnimatorSet on every call, as a function object.
 */
package com.manager.brilliant.cimini.function.clean.result

import android.animation.AnimatorSet

internal object AnimatorSetFactory : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        return AnimatorSet()
    }
}
