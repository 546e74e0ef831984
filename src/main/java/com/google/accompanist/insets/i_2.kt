package com.google.accompanist.insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Padding from window insets (accompanist's InsetsPaddingValues): each edge takes its inset when
 * its flag is set (c start, d_3 top, e end, f bottom), plus an additional amount in dp (g..j).
 */
@Stable
class i_2(private val insets: w_2, private val density: Density) : PaddingValues {
    @JvmField val c = mutableStateOf(false)
    @JvmField val d_3 = mutableStateOf(false)
    @JvmField val e = mutableStateOf(false)
    @JvmField val f = mutableStateOf(false)
    @JvmField val g = mutableStateOf(0f)
    @JvmField val h = mutableStateOf(0f)
    @JvmField val i = mutableStateOf(0f)
    @JvmField val j = mutableStateOf(0f)

    private fun edge(apply: Boolean, px: Int, additional: Float): Dp =
        Dp(additional) + if (apply) with(density) { px.toDp() } else Dp(0f)

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) edge(c.value, insets.left, g.value)
        else edge(e.value, insets.left, i.value)

    override fun calculateTopPadding(): Dp = edge(d_3.value, insets.top, h.value)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) edge(e.value, insets.right, i.value)
        else edge(c.value, insets.right, g.value)

    override fun calculateBottomPadding(): Dp = edge(f.value, insets.bottom, j.value)
}
