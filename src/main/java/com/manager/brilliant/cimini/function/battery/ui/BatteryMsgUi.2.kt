/*
 * Builds the battery information screen in Compose from the battery state held by the view model
 * that MMBatteryOptimizationActivity provides through a composition local. BatteryMsg reads that
 * state, passes a charging flag and the state itself to BaseIsUi inside a ConstraintLayout, and
 * then lays out four tiles for health, voltage, temperature and remaining time. Each tile is drawn
 * by FuncItem from a title resource, an icon and a subtitle string that BatteryMsg formats from
 * the current battery values. The tiles are sized to half the screen width so they wrap two to a
 * row.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import util.ContextHolder
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.AutoSizeText
import com.manager.brilliant.cimini.function.util.compose.pxToDp
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * Both composables are member functions, so callers need an instance of this class to invoke them.
 */
class BatteryMsgUi {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun BatteryMsg() {
        // Reads the view model from the composition local, so BatteryMsg has to run under the
        // activity that provides it.
        val viewModel = MMBatteryOptimizationActivity.LocalViewModel.current
        // The holder object is remembered once, and every read of its value below takes the
        // current battery data when the composable recomposes.
        val batteryStatus = remember {
            viewModel.batteryInfo
        }
        // Keyed on the charging flag, so a new state object is created whenever that flag changes
        // and BaseIsUi always receives the current value.
        val rememberIsCharging = remember(batteryStatus.value.isCharging) {
            mutableStateOf(
                batteryStatus.value.isCharging
            )
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height((12 * 3).dp))
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                BaseIsUi(rememberIsCharging,batteryStatus)
            }
            val context = LocalContext.current
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 10.dp,
                    top = (12 * 2 + 6).dp,
                    end = 10.dp,
                    bottom = (12 * 2 + 2).dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                // Each tile gets half of the screen width less 21dp, so two tiles fit in one row.
                // For example, a 393dp-wide screen gives (393 - 21) / 2 = 186dp, and two tiles
                // take 372dp of the 373dp left after the row's 10dp side padding.
                val wid = (context.resources.displayMetrics.widthPixels
                    .pxToDp() - 21.dp) / 2
                // status text chosen by the battery health value
                val healthText = when (batteryStatus.value.health) {
                    // Any health value outside 1 to 7 falls back to the same text as value 1.
                    1 -> ContextHolder.get().getString(R.string.bc)
                    2 -> ContextHolder.get().getString(R.string.b9)
                    3 -> ContextHolder.get().getString(R.string.ba)
                    4 -> ContextHolder.get().getString(R.string.b8)
                    5 -> ContextHolder.get().getString(R.string.b_)
                    6 -> ContextHolder.get().getString(R.string.bd)
                    7 -> ContextHolder.get().getString(R.string.b7)
                    else -> ContextHolder.get().getString(R.string.bc)
                }
                FuncItem(
                    modifier = Modifier.width(wid),
                    titleRes = R.string.b6,healthText,R.drawable.og,Colors.White)
                // The millivolt reading is divided by 1000 and rounded half up to one decimal.
                // Building the BigDecimal from the string keeps binary fractions out of the
                // rounding, so 3950 gives 3.95, which becomes "4.0V", and 4285 becomes "4.3V".
                FuncItem(
                    modifier = Modifier.width(wid),
                    titleRes = R.string.wr,
                    "${BigDecimal((batteryStatus.value.voltage / 1000.0).toString()).setScale(1, RoundingMode.HALF_UP).toDouble()}V",
                    R.drawable.rr,Colors.White
                )
                FuncItem(
                    modifier = Modifier.width(wid),
                    titleRes = R.string.v5,
                    iconRes = R.drawable.rk,backColor = Colors.White,
                    subtitle = batteryStatus.value.formatTemperature()
                )
                // estimated time is given in minutes; 80% of it is shown as hours and minutes
                val totalSeconds = (batteryStatus.value.timeToEmpty * 60 * 0.8).toLong()
                val unit = TimeUnit.SECONDS
                val days = unit.toDays(totalSeconds)
                // Takes the whole-hour count, including the hours contained in whole days, so an
                // estimate beyond 24 hours is still shown in full.
                val hours = unit.toHours(totalSeconds)
                // Minutes left over after the whole hours. For example, an estimate of 100 minutes
                // gives 100 * 60 * 0.8 = 4800 seconds, which is 1 hour, then 80 - 60 = 20 minutes.
                val minutes = unit.toMinutes(totalSeconds) - TimeUnit.HOURS.toMinutes(unit.toHours(totalSeconds))
                val seconds = unit.toSeconds(totalSeconds) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(totalSeconds))
                // Only the hour and minute counts are passed to the format string, both as text.
                val remainingText = ContextHolder.get().getString(R.string.i_, hours.toString(), minutes.toString())
                FuncItem(
                    modifier = Modifier.width(wid),
                    titleRes = R.string.iv,
                    iconRes = R.drawable.pj,backColor = Colors.White,
                    subtitle = remainingText
                )
            }
        }
    }

    /**
     * Draws one tile. The 6dp padding is applied before aspectRatio, so the ratio sizes the padded
     * area: a 186dp tile leaves a width of 174dp and a height of about 174 / 1.2154 ≈ 143dp. The
     * tile has a rounded background, with its content centred in a column.
     */
    @Composable
    fun FuncItem(
        modifier: Modifier = Modifier,
        @StringRes titleRes: Int,subtitle:String? = null,
        @DrawableRes iconRes: Int,backColor: Color = Colors.White,
    ) {
        Box(
            modifier = modifier.padding((12 / 2).dp).aspectRatio(1.2153846f)
                .background(backColor, shape = RoundedCornerShape(16.dp))
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 12.dp+2.dp)
                    .fillMaxWidth().align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val size = 48.dp
                val contentDescription = ""
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(size = size),
                )
                // The title is shifted up 2dp toward the icon. With soft wrap off, it stays on one
                // line and is cut with an ellipsis when too long.
                Text(
                    modifier = Modifier.offset(y = (-2).dp),
                    text = stringResource(titleRes)
                    ,color = Colors.BlackAlpha80,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // A null subtitle is replaced by the text of R.string.mt, so every tile shows a
                // second line.
                AutoSizeText(
                    text = subtitle ?: stringResource(R.string.mt),
                    color = Colors.BlackAlpha50,
                    modifier = Modifier.padding(top = 6.dp),
                    fontSize = 14.sp,
                    maxLines = 1,
                )
            }
        }
    }

}
