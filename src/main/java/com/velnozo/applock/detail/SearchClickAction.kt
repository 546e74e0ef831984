package com.velnozo.applock.detail

import kotlin.reflect.full.a_2

/**
 * A search click handler: it passes an event name to a_2.S, then puts the view model into
 * searching mode.
 */
internal class SearchClickAction(
    val vm: LockDetailListViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        a_2.S("event_app_lock_search_click")
        vm.isSearching.value = true
    }
}
