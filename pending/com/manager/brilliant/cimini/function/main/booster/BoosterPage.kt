/*
 * Defines a booster page as a Compose object. ContentWidget wraps a fixed two-column lazy grid in
 * a ripple indication provider, and the grid's only content is a 30dp top spacer. Two private
 * helpers draw the other pieces: a section header row and a bordered icon-and-title card. The card
 * forwards its item to onClick when tapped, and its horizontal margins depend on whether its index
 * is even or odd.
 */
package com.manager.brilliant.cimini.function.main.booster

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.theme.Colors
import model.FunctionItem

internal object BoosterPage {
    /**
     * Default card content for ItemLayout when no item is passed: a FunctionItem with
     * FunctionType.NULL and an empty title, so callers that render real entries must pass their
     * own item.
     */
    private val emptyItem = FunctionItem(FunctionType.NULL, "")

    @Composable
    fun ContentWidget(modifier: Modifier = Modifier, onClick: (FunctionItem) -> Unit = {}) {
        // Items use the theme's ripple as click indication
        CompositionLocalProvider(LocalIndication provides rememberRipple(color = Colors.rippleColor)) {
            // GridCells.Fixed(2) splits the available width into two equal columns whatever the
            // screen size, while the caller's modifier sizes the grid itself.
            LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = modifier) {
                // Without a span, the spacer fills one cell of the first row and leaves the right
                // cell of that row empty.
                item { Spacer(modifier = Modifier.height(30.dp)) }
            }
        }
    }

    @Composable
    private fun ItemHeaderLayout(modifier: Modifier = Modifier, @StringRes textRes: Int = 0) =
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 28.dp, top = 0.dp, end = 12.dp, bottom = 2.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = textRes),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

    @Composable
    private fun ItemLayout(
        item: FunctionItem = emptyItem,
        index: Int,
        onClick: (FunctionItem) -> Unit = {}
    ) {
        // Even indexes land in the left column. Index 0 gets 20dp start and 8dp end, index 1 gets
        // 8dp start and 20dp end, so both outer edges keep 20dp and the two cards sit 16dp apart.
        val start = if (index % 2 == 0) 20.dp else 8.dp
        val end = if (index % 2 == 0) 8.dp else 20.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = start, top = 12.dp, end = end, bottom = 0.dp)
                .border(1.dp, Color(0xFFF0F1F4), RoundedCornerShape(6.dp))
                .clip(RoundedCornerShape(6.dp))
                .clickable { onClick(item) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and the title text carries the meaning.
            Image(
                painter = painterResource(id = item.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 11.dp)
                    .size(26.dp)
            )
            Text(
                text = item.title,
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
                color = Color(0xA6222222),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
