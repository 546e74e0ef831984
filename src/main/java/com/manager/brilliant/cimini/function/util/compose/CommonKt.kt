/*
 * Compose helpers that convert between dp and pixels using the composition's density, paint a
 * drawable stretched behind content, and size an element to the status bar inset.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.dpToPx(): Float {
    val density = LocalDensity.current
    return density.run { this@dpToPx.toPx() }
}

@Composable
fun Int.pxToDp(): Dp {
    val density = LocalDensity.current
    return density.run { this@pxToDp.toDp() }
}

/**
 * 将九宫格图片[resId]拉伸后绘制在内容下方
 */
fun Modifier.drawNinePathDrawable(resId: Int) = composed {
    val context = LocalContext.current
    // The drawable is fetched once per context and resource id; a null result draws nothing.
    val drawable = remember(context, resId) { context.getDrawable(resId) }
    drawBehind {
        drawable?.let {
            // Bounds are reset on every draw, so the image follows the element's current size.
            it.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            it.draw(drawContext.canvas.nativeCanvas)
        }
    }
}

@Composable
fun Modifier.statusBarsHeight(): Modifier = composed {
    // composed appends this to the receiver's chain, so earlier modifiers are kept.
    Modifier.windowInsetsTopHeight(WindowInsets.statusBars)
}
