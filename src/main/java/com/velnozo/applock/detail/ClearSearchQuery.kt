/*
 * Resets the view model's search by emptying the query text and dropping every current result.
 */
package com.velnozo.applock.detail

internal class ClearSearchQuery(
    val vm: LockDetailListViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        vm.searchQuery.value = ""
        vm.searchResults.clear()
    }
}
