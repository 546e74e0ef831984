/*
 * Draws the time-range choices as a white, rounded, shadowed card. The card holds one TimeItem for
 * each entry of viewmodel.tabTitleIds, in list order. Each item gets its list index and its own
 * TimeItemClickLambda built on the same viewmodel.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.manager.brilliant.cimini.function.theme.Colors

//时间范围tab
class TimeListLambda2(private val viewmodel: AppUsageViewmodel) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .shadow(16.dp, shape = RoundedCornerShape(16.dp), clip = true, ambientColor = Color.Black)
                    .background(Colors.White),
                verticalArrangement = Arrangement.Top
            ) {
                viewmodel.tabTitleIds.forEachIndexed { index, title ->
                    TimeItem(
                        titleId = title,
                        index = index,
                        isLast = index == viewmodel.tabTitleIds.size - 1,
                        onItemClickListener = TimeItemClickLambda(viewmodel)
                    )
                }
            }
        }
    }
}
