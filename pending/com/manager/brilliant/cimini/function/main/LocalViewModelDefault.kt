package com.manager.brilliant.cimini.function.main

object LocalViewModelDefault : () -> MainViewModel {
    override fun invoke(): MainViewModel {
        // Reading the local without a provided MainViewModel always fails here.
        throw NullPointerException()
    }
}
