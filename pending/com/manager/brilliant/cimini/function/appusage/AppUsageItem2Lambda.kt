/*
 * Holds the arguments for one AppUsageItem2 call and replays them whenever it is invoked as a
 * composable function.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composer

class AppUsageItem2Lambda(
    private val isLast: Boolean,
    private val data: UsageMsg,
    private val isTimeList: Boolean,
    private val vm: AppUsageViewmodel,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    operator override fun invoke(composer: Composer?, changed: Int) {
        // Forwards the stored flags with bit 1 set and ignores the flags passed to invoke.
        AppUsageItem2(isLast, data, isTimeList, vm, composer, this.changed or 1)
    }
}
