/*
 * Returns the title resource id at tabTitleIds[selectedRange], so selectedRange must be a valid
 * index.
 */
package com.manager.brilliant.cimini.function.appusage

/**
 * 当前选中的天数tab
 */
class DateResIdLambda(private val vm: AppUsageViewmodel) {
    operator fun invoke(): Int {
        return vm.tabTitleIds[vm.selectedRange.intValue]

    }
}
