/*
 * Resets the view model's page index to the first page, index 0.
 */
package com.manager.brilliant.cimini.function.appusage

class PageZeroAction(private val viewmodel: AppUsageViewmodel) : () -> Unit {
    operator override fun invoke() {
        viewmodel.pageIndex.intValue = 0
    }
}
