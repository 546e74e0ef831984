package com.manager.brilliant.cimini.function.main

/**
 * Supplies no MainViewModel, because invoking it always throws NullPointerException.
 */
internal object LocalViewModelDefault : () -> MainViewModel {
    override fun invoke(): MainViewModel {
        throw NullPointerException()
    }
}
