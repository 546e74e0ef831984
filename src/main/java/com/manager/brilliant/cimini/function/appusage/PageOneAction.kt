/*
 * Switches the view model's page index to the second page, index 1.
 */
package com.manager.brilliant.cimini.function.appusage

class PageOneAction(private val viewmodel: AppUsageViewmodel) : () -> Unit {
    operator override fun invoke() {
        viewmodel.pageIndex.intValue = 1
    }
}
