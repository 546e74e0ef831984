/*
 * Chooses the button's raw resource from storage usage, using the same 30 and 60 cutoffs as the
 * button color.
 */
package com.manager.brilliant.cimini.function.main

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.util.StorageUsage

val RemoveJunkButtonLottie: ((StorageUsage) -> Int) = {
    when {
        it.useProgressIn100 < 30 -> R.raw.btn_spread
        it.useProgressIn100 < 60 -> R.raw.btn_spread_orange
        else -> R.raw.btn_spread_red
    }
}
