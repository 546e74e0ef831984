/*
 * Wraps a confirm callback: each call first sends a_2.R the dialog-click event tagged "appusage",
 * then runs it.
 */
package com.manager.brilliant.cimini.function.appusage

import kotlin.reflect.full.a_2

fun appUsageConfirmClickAction(onConfirmClick: () -> Unit): () -> Unit =
    {
        val params = LinkedHashMap<String, Any>()
        params["authority"] = "appusage"
        a_2.R(null, "event_authority_dialog_click", params)
        onConfirmClick()
    }
