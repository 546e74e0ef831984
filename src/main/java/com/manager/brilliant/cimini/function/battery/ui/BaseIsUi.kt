package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.battery.info.BatteryInfo
import com.manager.brilliant.cimini.function.theme.Colors

/**
 * The head of the battery page (BatteryMsgUi.BatteryMsg), laid out in its ConstraintLayout: the
 * battery image (charging, low below 20 % or normal) left of the centre line, and right of it
 * the level in percent with the charging state under it. Both follow [batteryStatus], the live
 * reading of the view model.
 */
@Composable
fun ConstraintLayoutScope.BaseIsUi(isCharging: State<Boolean>, batteryStatus: State<BatteryInfo>) {
    val (batteryImg, gapSpace, column) = createRefs()
    val charging = isCharging.value
    val percent = batteryStatus.value.percent
    Box(
        modifier = Modifier
            .constrainAs(batteryImg) {
                end.linkTo(gapSpace.start)
                bottom.linkTo(parent.bottom)
                top.linkTo(parent.top)
            }
            .padding(end = 28.dp)
            .size(49.dp, 86.dp)
    ) {
        Image(
            painter = painterResource(
                id = if (charging) R.drawable.s_ else if (percent < 20) R.drawable.sb else R.drawable.sa
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
    Spacer(modifier = Modifier
        .constrainAs(gapSpace) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            top.linkTo(parent.top)
        }
        .size(4.dp, 4.dp)
    )
    Column(
        modifier = Modifier
            .constrainAs(column) {
                bottom.linkTo(parent.bottom)
                top.linkTo(parent.top)
                start.linkTo(gapSpace.end)
            }
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = R.string.ce),
            color = Colors.BlackAlpha50,
            fontSize = 14.sp
        )
        Text(
            text = "$percent%",
            color = Colors.BlackAlpha80,
            fontSize = 32.sp,
            modifier = Modifier.padding(top = 4.dp)
        )
        Text(
            text = stringResource(id = if (charging) R.string.bg else R.string.bh),
            color = Colors.BlackAlpha80,
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
