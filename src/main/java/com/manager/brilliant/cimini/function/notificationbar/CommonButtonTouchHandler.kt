/*
 * A touch callback for the common button. When enabled, a press marks it selected and shows the
 * circle animation, and a release deselects it and fires onClick.
 */
package com.manager.brilliant.cimini.function.notificationbar

import android.view.MotionEvent
import androidx.compose.runtime.MutableState

class CommonButtonTouchHandler(
    private val enable: Boolean,
    private val selected: MutableState<Boolean>,
    private val onClick: () -> Unit,
    private val circleLottieVisible: MutableState<Boolean>,
) : (MotionEvent) -> Boolean {
    /**
     * Returns true for every action, so the button consumes all touch events even when disabled.
     */
    override fun invoke(it: MotionEvent) = when (it.action) {
        MotionEvent.ACTION_DOWN -> {
            if (enable) {
                selected.value = true
                circleLottieVisible.value = true
            }
            true
        }

        MotionEvent.ACTION_UP -> {
            if (enable) {
                selected.value = false
                onClick.invoke()
            }
            true
        }

        MotionEvent.ACTION_CANCEL -> {
            // A cancel resets the selection whether or not the button is enabled, and never calls
            // onClick.
            selected.value = false
            true
        }

        else -> true
    }
}
