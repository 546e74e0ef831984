package com.manager.brilliant.cimini.function.photoprivacy

// No-op callback handed to the clean result page.
object MainContentEmptyAction : () -> Unit {
    override fun invoke() {}
}
