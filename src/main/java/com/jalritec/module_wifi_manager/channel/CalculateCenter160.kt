/*
 * Picks the centre frequency of a 160 MHz channel from the start frequency's band. The same
 * two-argument shape is shared by the other channel-width calculators.
 */
package com.jalritec.module_wifi_manager.channel

import functions.ComposableBiAction

internal object CalculateCenter160: ComposableBiAction<Int, Int, Int> {
    /**
     * 按起始频率所在的频段返回 160MHz 信道的中心频率：
     * 5170-5330 为 5250，5490-5730 为 5570，5735-5895 为 5815，
     * 不在这些频段内时返回终点频率
     */
    override fun invoke(start: Int, end: Int): Int {
        // Both bounds are inclusive, so start 5330 gives 5250. Start 5340 matches no band and
        // returns end.
        return if (5170 <= start && 5330 >= start) {
            5250
        } else if (5490 <= start && 5730 >= start) {
            5570
        } else if (5735 <= start && 5895 >= start) {
            5815
        } else {
            end
        }
    }
}
