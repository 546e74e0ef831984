/*
 * A text view that swaps backgrounds and draws a Lottie drawable over its text depending on
 * enabled state. The XML enabled attribute and every setEnabled call both go through
 * updateEnableStatus. On enable it posts an AnimStartRunnable and applies the custom or default
 * background; on disable it cancels and drops the drawable and applies a fixed background. onDraw
 * paints the drawable after the text, and onSizeChanged stretches it to the full view.
 */
package com.manager.brilliant.cimini.function.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieDrawable as x_2
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.StyleableIds
import runnables.AnimStartRunnable

class AnimConfirmTextView : AppCompatTextView {
    /**
     * Drawable painted over the text; while null, drawing and cancelling are skipped.
     */
    @JvmField
    var animation: x_2? = null

    // -1 means no custom background resource
    var currentBackground: Int = -1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Index 0 is read as the enabled flag and index 1 as a background resource id.
        val typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.androidAttrs)
        // Without attrs, the constructor neither reads the attributes nor calls
        // updateEnableStatus.
        if (attrs != null) {
            typedArray.apply {
                val enable = getBoolean(0, false)
                currentBackground = getResourceId(1, -1)
                updateEnableStatus(enable)
            }
        }
        typedArray.recycle()
    }

    fun stopAnimation() {
        animation?.cancelAnimation()
        animation = null
        // postInvalidate redraws so the removed drawable's last frame disappears.
        postInvalidate()
    }


    fun updateEnableStatus(enable: Boolean) {
        println("updateEnableStatus $enable")
        if (enable) {
            post(AnimStartRunnable(this, 0))
            // The -1 sentinel falls back to the default enabled background.
            if (currentBackground == -1) {
                setBackgroundResource(R.drawable.hn)
            } else {
                setBackgroundResource(currentBackground)
            }
        } else {
            stopAnimation()
            setBackgroundResource(R.drawable.i5)
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only cancels here; unlike stopAnimation, the drawable reference is kept.
        animation?.cancelAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        animation?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val height = h * 48 / 76
        animation?.setBounds(0, 0, w, h)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Every call reapplies background and animation, even if the value did not change.
        updateEnableStatus(enabled)
    }
}
