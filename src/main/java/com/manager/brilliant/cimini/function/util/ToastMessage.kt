/*
 * Shows short toast text through one CustomToast kept in AdDispatcher.scope. The first call builds
 * it from the application context, and later calls reuse it, changing only its text and duration.
 * A null context does nothing, and any thrown error is swallowed.
 */
package com.manager.brilliant.cimini.function.util

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import toast.CustomToast
import toast.ToastContextWrapper

fun toastMessage(context: Context?, text: String) {
    try {
        if (context != null) {
            if (AdDispatcher.scope == null) {
                val cAppContext = context.applicationContext
                val toast = Toast.makeText(cAppContext, text, Toast.LENGTH_SHORT)
                val vToast = toast.view
                val cToast = ToastContextWrapper(cAppContext, toast)
                // Only on API 25 is the toast view's private mContext field replaced, by
                // reflection, with the wrapper. A failure there is printed, and the toast is still
                // shown.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) { // Android 7.1 时替换 Toast 视图的 mContext
                    try {
                        val fieldContext = View::class.java.getDeclaredField("mContext")
                        fieldContext.isAccessible = true
                        fieldContext[vToast] = cToast
                    } catch(e: Throwable) {
                        e.printStackTrace()
                    }
                }

                val customToast = CustomToast(cAppContext, toast)
                AdDispatcher.scope = customToast
            } else {
                AdDispatcher.scope?.setText(text)
                AdDispatcher.scope?.setDuration(Toast.LENGTH_SHORT)
            }
            AdDispatcher.scope?.show()
        }
    } catch (ex: Throwable) {}
}
