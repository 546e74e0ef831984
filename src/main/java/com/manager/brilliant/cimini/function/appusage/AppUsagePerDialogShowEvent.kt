/*
 * Sends a_2.R the dialog-show event tagged "appusage", but only when show is true; false sends
 * nothing.
 */
package com.manager.brilliant.cimini.function.appusage

import kotlin.reflect.full.a_2

suspend fun showAppUsageDialogEvent(show: Boolean) {
    if (show) {
        val params = LinkedHashMap<String, Any>()
        params["authority"] = "appusage"
        a_2.R(null, "event_authority_dialog_show", params)
    }
}
