/*
 * Same throttled click as the type 1 handler, but it selects type 3. The check reads currentTime -
 * lastClickTime >= time, rearranged.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.runtime.MutableLongState
import com.manager.brilliant.cimini.function.battery.BatteryViewModel

class ElectricCurrentClick3(
    Time: Int,
    LastClickTime: MutableLongState,
    Vm: BatteryViewModel,
) : () -> Unit {
    private val time = Time
    private val lastClickTime = LastClickTime
    private val vm = Vm

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // 检查是否超过时间阈值
        if (currentTime - time >= lastClickTime.longValue) {
            vm.selectType(3)
            // Example: with time 300 and last 2000, a click at 2300 passes and stores 2300 as the
            // new stamp.
            lastClickTime.longValue = currentTime
        }
    }
}
