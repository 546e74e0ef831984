/*
 * Maps storage usage percent to the button color in three bands: below 30, below 60, and
 * otherwise.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.ui.graphics.Color
import com.manager.brilliant.cimini.function.util.StorageUsage

val RemoveJunkButtonColor: ((storageUsage: StorageUsage) -> Color) = {
    when {
        it.useProgressIn100 < 30 -> Color(0xFF7062F2)
        it.useProgressIn100 < 60 -> Color(0xFFFF7C15)
        else -> Color(0xFFFF2D2D)
    }
}
