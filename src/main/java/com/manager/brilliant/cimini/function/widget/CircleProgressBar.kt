/*
 * Draws a circular progress ring: a full track circle in the second paint, overlaid by an arc in
 * the primary paint. The arc starts at the top and sweeps clockwise. XML attributes seed the
 * colors, stroke width, max and an initial value. Setters change the paints or progress and
 * invalidate to redraw. Progress is stored as a fraction of max clamped to 0..1.
 */
package com.manager.brilliant.cimini.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.d
import com.manager.brilliant.cimini.StyleableIds

class CircleProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val primPaint: Paint = Paint()
    var secondPaint: Paint = Paint()
    /**
     * Fraction of max in 0..1, not the raw value passed to setProgress.
     */
    private var progress = 0.0f
    var max = 100.0f
        private set

    init {
        // Attribute indices read below: 0 second color, 1 max, 2 primary color, 3 initial value, 4
        // stroke width.
        context.obtainStyledAttributes(attrs, StyleableIds.customAttrs).apply {
            var primProgressStrokeWidth =
                d.o(12, getContext()).toFloat()
            var primProgressColor = Color.parseColor("#FF133EFF")
            var secondProgressColor = Color.parseColor("#FFE6E4E4")
            var defaultValue = 0.0f
            // Attribute values replace the defaults above only when attrs is non-null.
            attrs?.apply {
                defaultValue = getFloat(3, defaultValue)
                primProgressStrokeWidth = getDimension(
                    4,
                    d.o(12, getContext()).toFloat()
                )
                secondProgressColor =
                    getColor(0, Color.parseColor("#FFE6E4E4"))
                primProgressColor =
                    getColor(2, Color.parseColor("#FF133EFF"))
                max = getFloat(1, max)
            }
            primPaint.color = primProgressColor
            primPaint.strokeWidth = primProgressStrokeWidth
            primPaint.style = Paint.Style.STROKE
            primPaint.strokeCap = Paint.Cap.ROUND
            primPaint.isAntiAlias = true

            // The copy shares stroke width, style and anti-aliasing with the primary paint, so
            // track and arc line up; only the color is changed.
            secondPaint = Paint(primPaint)
            secondPaint.color = secondProgressColor
            secondPaint.strokeCap = Paint.Cap.ROUND
            // Only a positive initial value is applied, and max has already been read, so value 25
            // with max 50 gives 0.5.
            if (defaultValue > 0f) {
                setProgress(defaultValue)
            }
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // width/2 is used for both centre coordinates, so the ring fits only when the height is at
        // least the width.
        val rectF = width / 2.0f
        // The radius is inset by half the stroke so the stroke stays inside the view; width 200
        // and stroke 12 give centre 100 and radius 94.
        val rectF1 = rectF - primPaint.strokeWidth / 2f
        canvas.drawCircle(rectF, rectF, rectF1, secondPaint)
        // Progress 0.25 sweeps 90 degrees, drawn clockwise from -90, the top of the circle.
        val angle = 360 * progress
        canvas.drawArc(
            rectF - rectF1,
            rectF - rectF1,
            rectF + rectF1,
            rectF + rectF1,
            -90f,
            angle,
            false,
            primPaint
        )
    }

    /**
     * Set Progress color.
     */
    fun setProgressPrimColor(color: Int) {
        primPaint.color = color
        invalidate()
    }

    /**
     * Set Progress stroke width.
     */
    fun setProgressStrokeWidth(width: Float) {
        // Both paints get the width so the arc stays aligned over the track.
        primPaint.strokeWidth = width
        secondPaint.strokeWidth = width
        invalidate()
    }

    /**
     * Set Progress
     */
    fun setProgress(progress: Int) {
        // The Int is divided by the Float max; with max 100, 150 clamps to 1.0 and -5 clamps to 0.
        val f = progress / max
        this.progress = 0.0f.coerceAtLeast(f.coerceAtMost(1.0f))
        invalidate()
    }

    /**
     * Set Progress
     */
    fun setProgress(progress: Float) {
        val f = progress  / max
        this.progress = 0.0f.coerceAtLeast(f.coerceAtMost(1.0f))
        invalidate()
    }

    /**
     * Set Progress second color.
     */
    fun setProgressSecondColor(color: Int) {
        secondPaint.color = color
        invalidate()
    }
}
