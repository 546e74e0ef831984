package com.manager.brilliant.cimini.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text of the file manager's folder tabs: drawn medium-bold, and in the accent colour while
 * [isAllSelected] (the tab is the selected one).
 */
class MediumBoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var isAllSelected: Boolean = false

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = if (isAllSelected) 1.2f else 0.6f
        setTextColor(if (isAllSelected) SELECTED_COLOR else NORMAL_COLOR)
        super.onDraw(canvas)
    }

    companion object {
        private const val SELECTED_COLOR = 0xFF133EFF.toInt()
        private const val NORMAL_COLOR = 0xFF666666.toInt()
    }
}
