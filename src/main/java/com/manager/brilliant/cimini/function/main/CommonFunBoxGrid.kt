/*
 * Emits one fixed-height, rounded, light-grey row per FunctionItem into a lazy grid, each showing
 * the item's icon and name. Tapping a row asks the activity to open that item's function type. The
 * list and height are fixed at construction and read each time the grid builds its items.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.function.theme.Colors
import module.function.FunctionItem

class CommonFunBoxGrid(
    private val activity: MMMainActivity,
    private val list: List<FunctionItem>,
    private val itemHeight: Dp
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        with(lazyGridScope) {
            // Each cell is keyed by functionType, so the list needs distinct function types, since
            // a lazy grid rejects duplicate keys.
            items(list.size, { index -> list[index].functionType }) { it ->
                val item = list[it]
                Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(itemHeight)
                            .background(Color(0xFFF9F9F9), RoundedCornerShape(16.dp))
                        .clickable {
                            // The item is captured per cell, so the click passes the tapped row's
                            // own function type.
                            activity.openFunction(item.functionType)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(item.iconResId),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                    // weight(1f) gives the name all the width left after the icon, and the end
                    // padding keeps it off the row's edge.
                    Text(
                        text = item.name,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, end = 14.dp),
                        style = TextStyle(
                            color = Colors.BlackAlpha80,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}
