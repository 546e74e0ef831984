package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.ui.text.TextLayoutResult

/**
 * Default text layout callback that does nothing.
 */
internal object TextLayoutIgnorer : (TextLayoutResult) -> Unit {
    /**
     * Ignores the layout result; used where a callback is required but nothing needs to react.
     */
    override operator fun invoke(it: TextLayoutResult) {}
}
