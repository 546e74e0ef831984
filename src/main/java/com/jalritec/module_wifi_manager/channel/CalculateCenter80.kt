/*
 * For an 80 MHz channel the centre is the second frequency as given, and the first is ignored.
 */
package com.jalritec.module_wifi_manager.channel

import functions.ComposableBiAction

internal object CalculateCenter80: ComposableBiAction<Int, Int, Int> {
    override fun invoke(frequency: Int, secondFrequency: Int): Int {
        return secondFrequency
    }
}
