@file:JvmName("TypographyCalls")

package com.manager.brilliant.cimini.function.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/*
 * TextStyle's and Typography's default-argument constructors are synthetic, so ThemeTypography
 * (Java) builds its body style through these; every slot not named keeps its Compose default.
 */

@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: TextUnit, lineHeight: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight)

fun bodyLargeTypography(bodyLarge: TextStyle): Typography = Typography(bodyLarge = bodyLarge)
