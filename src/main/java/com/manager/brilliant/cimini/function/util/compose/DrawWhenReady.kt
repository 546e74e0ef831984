/*
 * Content-draw callback that suppresses a node's own drawing until a shared flag turns true.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class DrawWhenReady(private val textReadyToDraw: MutableState<Boolean>) :
    (ContentDrawScope) -> Unit {
    override operator fun invoke(drawWithContent: ContentDrawScope) {
        // Reading the state here makes a later switch to true trigger a redraw.
        if (textReadyToDraw.value) drawWithContent.drawContent()
    }
}
