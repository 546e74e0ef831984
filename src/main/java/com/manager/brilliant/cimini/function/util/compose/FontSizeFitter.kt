/*
 * Layout callback that shrinks text step by step until it fits its height. It writes new font
 * metrics into shared state that drives the next layout, and raises a ready flag once the text
 * fits or the minimum is reached. Every result is also forwarded to onTextLayout.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

internal class FontSizeFitter(
    private val minFontSize: TextUnit,
    private val defaultFontSize: TextUnit,
    private val defaultLineHeight: TextUnit,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val overriddenMetrics: MutableState<InnerMetrics>,
    private val textReadyToDraw: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    override operator fun invoke(result: TextLayoutResult) {
        try {
            // Once shrinking reaches or passes minFontSize, the metrics snap to exactly the
            // minimum: a default of 20sp with a 24sp line height and a 12sp minimum gives 12sp and
            // 24×0.6 = 14.4sp.
            if (minFontSize != TextUnit.Unspecified && overriddenMetrics.value.fontSize <= minFontSize) {
                if (overriddenMetrics.value.fontSize <= minFontSize) {
                    val roundedScaleFactor = minFontSize.value / defaultFontSize.value
                    overriddenMetrics.value = InnerMetrics(
                        fontSize = minFontSize,
                        lineHeight = defaultLineHeight * roundedScaleFactor
                    )
                    textReadyToDraw.value = true
                }
            } else {
                when {
                    result.didOverflowHeight -> {
                        // Each overflow cuts both sizes by 10%, so 20sp becomes 18sp and then
                        // 16.2sp; writing the state causes another layout and another call here.
                        overriddenMetrics.value = InnerMetrics(
                            fontSize = overriddenMetrics.value.fontSize * 0.9f,
                            lineHeight = overriddenMetrics.value.lineHeight * 0.9f,
                        )
                    }

                    else -> {
                        textReadyToDraw.value = true
                    }
                }
            }
        } catch (e: Exception) {
            // Failures, such as arithmetic on unspecified units, are only printed, so onTextLayout
            // still runs.
            e.printStackTrace()
        }

        onTextLayout(result)
    }
}
