/*
 * Returns a fresh, empty AnimatorSet for the clean fragment on each call.
 */
package com.manager.brilliant.cimini.function.clean

import android.animation.AnimatorSet

object CleanFragmentAnimatorSetFactory : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        return AnimatorSet()
    }
}
