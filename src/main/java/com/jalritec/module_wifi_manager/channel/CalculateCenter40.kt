/*
 * Computes a 40 MHz channel centre from a start and an end frequency.
 */
package com.jalritec.module_wifi_manager.channel

import functions.ComposableBiAction
import kotlin.math.abs

internal object CalculateCenter40: ComposableBiAction<Int, Int, Int> {
    /**
     * 两个频率相差不小于 40MHz 频宽的一半时返回两者的中点，否则返回终点频率
     */
    override fun invoke(start: Int, end: Int): Int {
        // Integer division truncates, so a qualifying pair 5180 and 5201 gives 5190.
        return if (abs(start - end) >= WiFiWidth.MHZ_40.frequencyWidthHalf) (start + end) / 2 else end
    }

}
