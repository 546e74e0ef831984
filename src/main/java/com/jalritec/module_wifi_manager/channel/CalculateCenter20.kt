/*
 * For a 20 MHz channel the centre is the first frequency unchanged, and the second argument is
 * ignored.
 */
package com.jalritec.module_wifi_manager.channel

import functions.ComposableBiAction

internal object CalculateCenter20: ComposableBiAction<Int, Int, Int> {
    /**
     * 不存在信道叠加
     */
    override fun invoke(frequency: Int, secondFrequency: Int): Int {
        return frequency
    }
}
