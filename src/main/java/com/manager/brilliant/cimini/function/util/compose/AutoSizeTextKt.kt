/*
 * Shows a Material 3 Text that shrinks its font until the laid-out text no longer overflows, and
 * keeps it invisible during the search. Each layout reports back through onTextLayout. On overflow
 * the callback writes smaller metrics into remembered state, which recomposes Text and triggers
 * another layout, so the loop advances one step per pass. Both pieces of state are keyed on text,
 * so new text restarts at the full target size and is hidden again.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    minFontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // An explicit fontSize or lineHeight wins. Otherwise the style's value is the starting point
    // and the reference for later line-height scaling.
    val targetFontSize = if (fontSize == TextUnit.Unspecified) style.fontSize else fontSize
    val targetLineHeight = if (lineHeight == TextUnit.Unspecified) style.lineHeight else lineHeight

    // font size and line height currently used for the text
    val finalTextUnit = remember(text) {
        mutableStateOf(InnerMetrics(targetFontSize, targetLineHeight))
    }

    // the text stays hidden until a fitting size is found
    val textVisibleState = remember(text) {
        mutableStateOf(false)
    }

    // Layout and measurement still run while the text is hidden, so onTextLayout keeps firing;
    // only drawing is skipped.
    val drawModifier = modifier.drawWithContent {
        if (textVisibleState.value) {
            drawContent()
        }
    }

    Text(
        text = text,
        modifier = drawModifier,
        color = color,
        fontSize = finalTextUnit.value.fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = finalTextUnit.value.lineHeight,
        overflow = TextOverflow.Ellipsis,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { result ->
            onTextLayout(result)

            val current = finalTextUnit.value
            val canShrink = current.fontSize.isSp &&
                (minFontSize == TextUnit.Unspecified || (minFontSize.isSp && current.fontSize > minFontSize))
            if (result.hasVisualOverflow && canShrink) {
                // shrink the text a step and lay it out again
                var newFontSize = current.fontSize * 0.9f
                // Each step is 90% of the current size, clamped to the minimum. With 20sp and a
                // 12sp minimum the sizes run 20, 18, 16.2, 14.58, 13.12, then 11.81 becomes 12. At
                // 12 canShrink is false, so the text is shown even if it still overflows, with an
                // ellipsis. A non-sp current size or a non-sp minimum stops shrinking entirely.
                if (minFontSize != TextUnit.Unspecified && newFontSize < minFontSize) {
                    newFontSize = minFontSize
                }
                // Line height scales by the ratio of the new size to the original target, not the
                // current size: a 24sp target with 18sp over 20sp gives 21.6sp. Non-sp line
                // heights stay unchanged.
                val newLineHeight = if (targetLineHeight.isSp) {
                    targetLineHeight * (newFontSize.value / targetFontSize.value)
                } else {
                    current.lineHeight
                }
                // This write is what triggers the next layout pass.
                finalTextUnit.value = InnerMetrics(newFontSize, newLineHeight)
            } else {
                // final step, start drawing.
                textVisibleState.value = true
            }
        },
        style = style
    )
}

internal data class InnerMetrics(val fontSize: TextUnit, val lineHeight: TextUnit)
