/*
 * Exposes one Compose font family, built from a bundled font resource declared at weight W600.
 */
package com.manager.brilliant.cimini.function.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.manager.brilliant.cimini.R

object Fonts {
    val BebasNeue = FontFamily(Font(R.font.bebasneue_regular, FontWeight.W600))
}
