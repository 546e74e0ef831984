package util

import android.app.ActivityThread
import android.content.Context

/**
 * The application context, for code that has none at hand.
 */
object ContextHolder {
    @JvmStatic
    fun get(): Context = ActivityThread.currentApplication()
}
