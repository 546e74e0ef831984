/*
 * Selects the button's shadow drawable from storage usage, with the same 30 and 60 cutoffs as the
 * color.
 */
package com.manager.brilliant.cimini.function.main

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.util.StorageUsage

val RemoveJunkButtonShadowImg: ((StorageUsage) -> Int) = {
    when {
        it.useProgressIn100 < 30 -> R.drawable.a06
        it.useProgressIn100 < 60 -> R.drawable.a07
        else -> R.drawable.a08
    }
}
