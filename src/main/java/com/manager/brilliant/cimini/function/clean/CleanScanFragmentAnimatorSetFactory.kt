/*
 * Returns a fresh, empty AnimatorSet for the scan fragment each call.
 */
package com.manager.brilliant.cimini.function.clean

import android.animation.AnimatorSet

object CleanScanFragmentAnimatorSetFactory : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        return AnimatorSet()
    }
}
