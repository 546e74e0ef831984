package util

import android.content.Context
import t3.AppLocator

/**
 * The application context, for code that has none at hand; the same one that [AppLocator] gives.
 */
object ContextHolder {
    @JvmStatic
    fun get(): Context = AppLocator.getContext()
}
