package toast

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager
import android.widget.Toast

/**
 * Context of the app's toast view on Android 7.1, where a toast whose window token has expired
 * crashes the app (BadTokenException): the window manager it hands out drops such a toast
 * instead of throwing.
 */
class ToastContextWrapper(base: Context, private val toast: Toast) : ContextWrapper(base) {

    override fun getApplicationContext(): Context = ToastContextWrapper(baseContext.applicationContext, toast)

    override fun getSystemService(name: String): Any? {
        val service = super.getSystemService(name)
        if (Context.WINDOW_SERVICE == name && service is WindowManager) {
            return SafeWindowManager(service)
        }
        return service
    }

    /** Passes every call on, except that adding a toast view with a stale token is ignored. */
    private class SafeWindowManager(private val manager: WindowManager) : WindowManager by manager {
        override fun addView(view: View?, params: android.view.ViewGroup.LayoutParams?) {
            try {
                manager.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }
    }
}
