/*
 * On a time-range click, clears the loading flag, stores the index as the selected range, then
 * passes S a fixed event string.
 */
package com.manager.brilliant.cimini.function.appusage

import kotlin.reflect.full.a_2.S

class TimeListItemClick(private val viewmodel: AppUsageViewmodel) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewmodel.isLoading.value=false
        viewmodel.selectedRange.intValue = index
        S("event_app_usage_time_click")
    }

}
