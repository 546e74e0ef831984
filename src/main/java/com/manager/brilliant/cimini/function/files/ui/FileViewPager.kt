/*
 * A ViewPager that catches any IllegalArgumentException thrown while it decides whether to
 * intercept a touch, prints it and answers false so children keep the event.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class FileViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (tr: IllegalArgumentException) {
            tr.printStackTrace()
            false
        }
    }
}
