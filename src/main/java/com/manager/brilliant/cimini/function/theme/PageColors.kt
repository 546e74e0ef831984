package com.manager.brilliant.cimini.function.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors of the plain light pages (app lock): page background, main and hint text, and the
 * outline of an empty PIN dot.
 */
val ColorPageBg = Color(0xFFFFFFFF)
val ColorTextMain = Color(0xFF222222)
val ColorTextTip = Color(0xFF999999)
val ColorDotBorder = Color(0xFFBDBDBD)
