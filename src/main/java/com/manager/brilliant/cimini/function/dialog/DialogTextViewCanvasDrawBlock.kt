/*
 * A canvas callback bound to a DialogTextView that reads the canvas width and height but draws
 * nothing with them.
 */
package com.manager.brilliant.cimini.function.dialog

import android.graphics.Canvas

internal class DialogTextViewCanvasDrawBlock(
    private val textView: DialogTextView,
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
    }
}
