package toast

import android.content.Context
import android.widget.Toast

/**
 * The app's one reusable toast (kept by AdDispatcher.scope): a new message replaces the text of
 * the toast on screen instead of queueing another one.
 */
class CustomToast(context: Context, private val toast: Toast) {

    fun setText(text: String) {
        toast.setText(text)
    }

    fun setDuration(duration: Int) {
        toast.duration = duration
    }

    fun show() {
        toast.show()
    }
}
