/*
 * Runs when the scan-start value arrives, whatever that value is. It plays the Lottie animation
 * and builds a two-second integer animator starting at 0, with o_2 listening to its updates. It
 * adds that animator to the fragment's animatorSet and then starts the set.
 */
package com.manager.brilliant.cimini.function.clean

import android.animation.ValueAnimator
import com.airbnb.lottie.o_2
import kotlinx.coroutines.e0_2
import kotlin.random.Random

class CleanScanFragmentScanStartObserver(private val fragment: CleanScanFragment<CleanViewModel>) :
    (Boolean?) -> Unit {
    override fun invoke(scanStart: Boolean?) {
        fragment.binding.animationView.playAnimation()
        ValueAnimator.ofInt(0, e0_2.E(Random.Default, e0_2.S(90, 100))).apply {
            duration = 2000
            addUpdateListener(o_2(fragment, 3))
            fragment.animatorSet.playSequentially(this)
        }
        fragment.animatorSet.start()
    }
}
