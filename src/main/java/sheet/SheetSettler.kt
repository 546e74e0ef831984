package sheet

import android.view.View
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.bumptech.glide.TaskRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Finishes a bottom sheet's settle animation one frame at a time (TaskRunnable case 11): while the
 * sheet's drag helper is still settling the step is posted again, and once it stops the sheet takes
 * [targetState]. The drag helper and the internal state setter are Material's own, reached by name.
 */
class SheetSettler(@JvmField val behavior: BottomSheetBehavior<*>, private val sheet: View) {
    @JvmField
    var isPosted = false

    @JvmField
    var targetState = BottomSheetBehavior.STATE_COLLAPSED

    private val step = TaskRunnable(this, 11)

    val dragHelper: ViewDragHelper?
        get() = dragHelperField.get(behavior) as ViewDragHelper?

    fun continueSettlingToState(state: Int) {
        targetState = state
        if (!isPosted) {
            ViewCompat.postOnAnimation(sheet, step)
            isPosted = true
        }
    }

    fun setStateInternal(state: Int) {
        setStateMethod.invoke(behavior, state)
    }

    private companion object {
        val dragHelperField = BottomSheetBehavior::class.java.getDeclaredField("viewDragHelper").apply { isAccessible = true }
        val setStateMethod = BottomSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).apply { isAccessible = true }
    }
}
