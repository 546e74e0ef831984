/*
 * Holds a full set of AutoSizeText arguments as private immutable fields fixed at construction,
 * from the text and modifier through font, spacing, line limits and layout callback to the base
 * style. Its only behaviour is the composable invoke, which passes each field unchanged to the
 * parameter of the same name. This lets the object be stored or handed around and then called
 * later like a composable lambda. Nothing is validated here, so any check on minFontSize, maxLines
 * or minLines is left to AutoSizeText.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Re-runs AutoSizeText with the captured arguments.
 */
internal class AutoSizeTextContent(
    private val text: String,
    private val modifier: Modifier,
    private val minFontSize: TextUnit,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: TextUnit,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val style: TextStyle,
) {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = text,
            modifier = modifier,
            minFontSize = minFontSize,
            fontSize = fontSize,
            color = color,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style
        )
    }
}
