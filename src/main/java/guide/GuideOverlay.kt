package guide

import android.os.Handler
import android.os.Looper
import floatwindow.FloatWindow

/**
 * Keeps the access-guide overlay that is showing over the system settings, so the notification
 * cleaner can take it down once the user is back (from any thread).
 */
object GuideOverlay {
    @Volatile
    var current: FloatWindow? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun dismiss() {
        if (current == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current?.dismiss()
        } else {
            mainHandler.post { current?.dismiss() }
        }
    }
}
