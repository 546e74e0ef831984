/*
 * On each animation frame, writes the animated scan total into the scan fragment's size and unit
 * views. Unless skipSmallValues is set, totals under 1000 are shown as zero and a "B" unit is
 * shown as "KB".
 */
package com.manager.brilliant.cimini.function.clean.garbage

import android.animation.ValueAnimator
import android.text.TextUtils
import com.manager.brilliant.cimini.function.util.AdDispatcher

class ScanProgressListener(
    val skipSmallValues: Boolean,
    val scanFragment: MMGarbageScanFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Long values, or this cast throws.
        var total = animation.animatedValue as Long
        val ss = AdDispatcher.decimalSizeParts(
            if (!skipSmallValues && total < 1000) 0 else total,
            false
        )

        scanFragment.binding.tvSizeValue.text = ss[0]
        scanFragment.binding.tvSizeUnit.text = if (TextUtils.equals(
                ss[1],
                "B"
            ) && !skipSmallValues
        ) "KB" else ss[1]
    }
}
