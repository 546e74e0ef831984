package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.theme.Fonts
import com.manager.brilliant.cimini.function.util.CommonUtils
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.TitleBar

/**
 * Shows app-wide figures read from SettingViewModel: storage used, free and total as decimal
 * sizes, and three counts followed by a shared unit string.
 */
class UsageRecordsPage {

    @Composable
    fun ContentWidget(actionCallback: () -> Unit = {}, viewModel: SettingViewModel) {
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .background(color = Colors.Tint17)
        ) {
            // This 372dp gradient band is drawn before the Column, so it sits behind the title
            // bar, icon and top items rather than pushing them down.
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(372.dp)
                        .background(
                            brush = Brush.verticalGradient(listOf(Colors.Tint18, Colors.Tint19))
                        )
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                // This reserves the system status bar area, so the title bar starts below it while
                // the background still runs edge to edge.
                FitSystemWindowSpace()
                TitleBar(titleId = R.string.wk, onBack = { actionCallback() })
                Image(
                    painter = painterResource(R.mipmap.ic_launcher),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 20.dp).width(80.dp).height(80.dp),
                )
                // selectedIndex must be non-null when this composes; the !! throws otherwise. Its
                // value fills the format argument of the R.string.r4 text.
                Text(
                    text = stringResource(R.string.r4, viewModel.selectedIndex.value!!),
                    modifier =
                        Modifier.padding(
                            top = 16.dp,
                            bottom = 20.dp,
                        ),
                    color = Colors.BlackAlpha80,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // storageUsed, storageFree and storageTotal are each forced with !!, so all three
                // must be set before the page is shown, or composition throws.
                FuncItem(
                    desc = CommonUtils.formatDecimalSize(viewModel.storageUsed.value!!, true),
                    titleRes = R.string.ip
                )
                // Unlike the storage rows, these counts are not forced non-null, so a null value
                // shows as the text "null" followed by the unit string.
                FuncItem(
                    desc = viewModel.scanCount.value.toString() + " " + stringResource(R.string.vu),
                    titleRes = R.string.nb
                )
                FuncItem(
                    desc = viewModel.progressValue.value.toString() + " " + stringResource(R.string.vu),
                    titleRes = R.string.mu
                )
                FuncItem(
                    desc = viewModel.statusCode.value.toString() + " " + stringResource(R.string.vu),
                    titleRes = R.string.bf
                )
                FuncItem(
                    desc = CommonUtils.formatDecimalSize(viewModel.storageFree.value!!, true),
                    titleRes = R.string.wv
                )
                FuncItem(
                    desc = CommonUtils.formatDecimalSize(viewModel.storageTotal.value!!, true),
                    titleRes = R.string.ve
                )
            }
        }
    }

    /**
     * A single row with the title on the start side and the value on the end side. Both are drawn
     * in the same Box, so they can overlap only if the value is wider than the 70dp kept free for
     * it.
     */
    @Composable
    fun FuncItem(
        desc: String,
        titleRes: Int,
    ) {
        // Padding comes before height and shadow, so the 12dp bottom gap between items stays
        // outside the shadowed, clipped white card. The card itself is 56dp tall.
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    )
                    .height(56.dp)
                    .shadow(
                        elevation = 3.dp,
                        shape = RoundedCornerShape(12.dp),
                        ambientColor = Colors.Shadow,
                        spotColor = Colors.Shadow
                    )
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(color = Colors.White)
        ) {
            // The 70dp end padding keeps the title, which spans the full width, from running under
            // the value text on the right; with maxLines = 2, a long title wraps within that space
            // instead.
            Text(
                text = stringResource(titleRes),
                modifier =
                    Modifier.fillMaxWidth()
                        .align(alignment = Alignment.CenterStart)
                        .padding(
                            start = 20.dp,
                            end = 70.dp
                        ),
                color = Colors.BlackAlpha80,
                textAlign = TextAlign.Start,
                maxLines = 2
            )
            Text(
                text = desc,
                modifier =
                    Modifier.wrapContentWidth()
                        .align(alignment = Alignment.CenterEnd)
                        .padding(end = 20.dp),
                color = Colors.BlackAlpha80,
                fontSize = 16.sp,
                fontFamily = Fonts.BebasNeue,
                textAlign = TextAlign.Start
            )
        }
    }
}
