package com.velnozo.applock.detail

import kotlin.reflect.full.a_2

/**
 * A text-change handler that stores the query and rebuilds vm.searchResults from vm.allApps,
 * keeping titles that contain the query regardless of case.
 */
internal class SearchQueryChanged(
    val vm: LockDetailListViewModel
) : Function1<String, Unit> {
    override operator fun invoke(query: String) {
        vm.searchQuery.value = query
        // An empty query just clears the results, because every title contains the empty string
        // and would otherwise match.
        if (query.isNotEmpty()) {
            vm.searchResults.clear()
            val tmp = mutableListOf<LockDetailItem>()
            vm.allApps.forEach { item ->
                if (item.title.uppercase()
                        .contains(query.uppercase())
                ) {
                    tmp.add(item)
                }
            }
            vm.searchResults.addAll(tmp)
            // This call runs on every non-empty change, even when no title matched.
            a_2.S("event_app_lock_search_result")
        } else {
            vm.searchResults.clear()
        }
    }
}
