package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.Composable

/**
 * The page name and design size are held but never read, so every instance renders the same empty
 * slot.
 */
internal class ComposeAdViewRestart(
    private val pageName: String,
    private val designWidth: Int,
    private val designHeight: Int,
) {
    // The ad slot renders no content.
    @Composable
    fun invoke() = Unit
}
