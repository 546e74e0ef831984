/*
 * Measures itself with the height returned by d.x for its context, passing the width spec through.
 */
package com.manager.brilliant.cimini.function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.d

class StatusBarView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            widthMeasureSpec,
            d.x(getContext())
        )
    }
}
