/*
 * Renders a battery current panel in Compose: a heading, the average and selected readings, a line
 * chart with axis labels, and a three-way range selector. ElectricCurrentRoot reads the history,
 * range index and selected value from the view model supplied through
 * MMBatteryOptimizationActivity.LocalViewModel, and passes that view model on to
 * TemperatureFormView. TemperatureFormView derives seven Y-axis labels from the history data. It
 * then hands the data, paths, brush and label strings to TemperatureFormCanvas, which supplies the
 * Canvas draw lambda. Tapping a range segment calls viewModel.select with 1, 2 or 3, and the
 * highlighted segment is whichever index currentIndex holds.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.battery.BatteryViewModel
import com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.AdDispatcher
import com.manager.brilliant.cimini.function.util.compose.singleClick
import com.manager.brilliant.cimini.function.util.compose.dpToPx
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import java.util.Locale

class ElectricCurrentUi {

    /**
     * Supplies the BatteryItemTitle and BatteryItemContent rows used below for the average and
     * current readings.
     */
    val statRow = BatteryTemperatureUi()


    @Composable
    fun ElectricCurrentRoot() {
        // Needs a composition where LocalViewModel has been provided; the same instance is passed
        // down to the chart.
        val viewModel = MMBatteryOptimizationActivity.LocalViewModel.current
        // remember keeps the same State object across recompositions, while the by delegate reads
        // its value, so a new history snapshot recomposes this function.
        val state by remember { viewModel.currentHistory }
        val style = state.average
        val primaryColor = Colors.BlackAlpha80
        val unSelColor = Colors.BlackAlpha40
        // Selected range index: 1, 2 or 3, matching the 1Min, 1Hour and 24Hour segments below.
        val graphStyleState by remember { viewModel.currentIndex }

        Column (
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            Text(stringResource(id = R.string.gp), modifier = Modifier.padding(start = 24.dp, end = 20.dp), color = Colors.Tint21, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(22.dp))

            // Locale.US keeps a dot as the decimal separator whatever the device locale; for
            // example 3.14159 becomes 3.14.
            val formatAvg = String.format(Locale.US, "%.2f", style)
            val formatNow = String.format(Locale.US, "%.2f", viewModel.selectedValue.doubleValue)

            Column(
                Modifier.padding(start = 24.dp, end = 20.dp)
            ) {
                statRow.BatteryItemTitle(modifier = Modifier, title = stringResource(R.string.re), content = stringResource(R.string.b2))

                Spacer(modifier = Modifier.height(6.dp))

                // Both readings go through the same R.string.bl format, fed with the two-decimal
                // strings above.
                statRow.BatteryItemContent(modifier = Modifier, title = stringResource(R.string.bl, formatAvg), content = stringResource(R.string.bl, formatNow))
            }

            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .height(160.dp)
            ) {
                // The chart fills this fixed 160dp box and reads history and range index from the
                // view model itself.
                TemperatureFormView(Modifier.fillMaxSize(), viewModel)
            }

            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(26.dp)
                    .border(1.dp, Color(0xFFE5E5E5), RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Start
            ) {
                // Each segment has weight 1f, so the three share the width equally between 1dp
                // dividers; only the outer two clip to the border's rounded corners before
                // painting their background.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 4.dp))
                        .background(if (graphStyleState == 1) Color(0xFFF3F2FF) else Color.Transparent)
                        .align(Alignment.CenterVertically)
                        .singleClick(800) {
                            // The index passed to select is the same one compared against
                            // graphStyleState for the highlight and text style.
                            viewModel.select(1)
                        },
                ) {
                    // The selected segment gets primaryColor and Medium weight; the others get
                    // unSelColor and Normal.
                    Text("1Min", modifier = Modifier.align(Alignment.Center), color = if (graphStyleState == 1) primaryColor else unSelColor, fontSize = 14.sp, fontWeight = if (graphStyleState == 1) FontWeight.Medium else FontWeight.Normal)
                }

                Spacer(modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0xFFE5E5E5)))

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(if (graphStyleState == 2) Color(0xFFF3F2FF) else Color.Transparent)
                        .align(Alignment.CenterVertically)
                        .singleClick(800) {
                            viewModel.select(2)
                        },
                ) {
                    Text("1Hour", modifier = Modifier.align(Alignment.Center), color = if (graphStyleState == 2) primaryColor else unSelColor, fontSize = 14.sp, fontWeight = if (graphStyleState == 2) FontWeight.Medium else FontWeight.Normal)
                }

                Spacer(modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0xFFE5E5E5)))
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 4.dp, bottomEnd = 4.dp, bottomStart = 0.dp))
                        .background(if (graphStyleState == 3) Color(0xFFF3F2FF) else Color.Transparent)
                        .singleClick(800) {
                            viewModel.select(3)
                        },
                ) {
                    Text("24Hour", modifier = Modifier.align(Alignment.Center), color = if (graphStyleState == 3) primaryColor else unSelColor, fontSize = 14.sp, fontWeight = if (graphStyleState == 3) FontWeight.Medium else FontWeight.Normal)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

    }

    @Composable
    fun TemperatureFormView(modifier: Modifier, viewModel: BatteryViewModel) {

        // Default labels, shown until non-empty history arrives; remember keeps one list that is
        // rewritten in place, so computed labels survive recompositions where min and max are
        // unchanged.
        val labelYArray = remember {
            arrayListOf(
                400, 300, 200, 100, 0, -100, -200
            )
        }
        // Kept as the State object without a delegate, so each state.value read below subscribes
        // to history changes.
        val state = remember { viewModel.currentHistory }
        // .value is read once, so style is a plain Int snapshot for this composition.
        val style = remember { viewModel.currentIndex }.value

        // 60 for ranges 1 and 2 and for any unknown index, 24 for range 3; it is only passed on to
        // TemperatureFormCanvas.
        val average = when (style) {
            1, 2 -> 60
            3 -> 24
            else -> 60
        }

        // ArrayList copy of the history data, scanned for extremes and handed to the canvas.
        val avgTemper = ArrayList(state.value.data)
        // curTemper and maxThirdTemper hold the min and max last taken from history; labels are
        // recomputed only when minValue or maxValue differs from them.
        var curTemper by remember { mutableDoubleStateOf(0.0) }
        var maxThirdTemper by remember { mutableDoubleStateOf(0.0) }
        // Built from the remembered values first, then rebuilt below once new extremes are taken,
        // so this pass shows the fresh numbers.
        var minTemperStr = stringResource(R.string.bl, AdDispatcher.formatTwoDecimals(curTemper))
        var maxTemperStr = stringResource(R.string.bl, AdDispatcher.formatTwoDecimals(maxThirdTemper))
        // Empty data keeps the previous labels and strings.
        if (!state.value.data.isEmpty() && (state.value.minValue != curTemper || state.value.maxValue != maxThirdTemper)) {
            curTemper = state.value.minValue
            maxThirdTemper = state.value.maxValue

            minTemperStr = stringResource(R.string.bl, AdDispatcher.formatTwoDecimals(curTemper))
            maxTemperStr = stringResource(R.string.bl, AdDispatcher.formatTwoDecimals(maxThirdTemper))

            // y轴计算
            val maxTemper = Math.round((avgTemper.maxOrNull() ?: 0.0).toFloat() / 10) + 5
            // Extremes are divided by 10, rounded and padded by 5 on each side; for example max
            // 237.4 and min -58.2 give maxTemper 24 + 5 = 29 and minTemper -6 - 5 = -11.
            var minTemper = Math.round((avgTemper.minOrNull() ?: 0.0).toFloat() / 10) - 5
            // 下调最小值，直到跨度能被 6 整除
            var step: Int
            // Lowering the floor by one per pass reaches a span divisible by 6 within five passes;
            // in the example the span goes 40, 41, 42, so minTemper ends at -13 and step at 42.
            while (true) {
                step = maxTemper - minTemper
                if (step % 6 == 0) {
                    break
                }
                minTemper--
            }
            val newLabels = ArrayList<Int>()
            // Seven labels from top to bottom, step / 6 apart and scaled back up by 10; with
            // maxTemper 29 and step 42 they read 290, 220, 150, 80, 10, -60, -130. i * step / 6 is
            // exact because step is a multiple of 6.
            for (i in 0 until 7) {
                newLabels.add((maxTemper - i * step / 6) * 10)
            }
            // Rewriting the remembered list in place gives the Y-axis column and the canvas the
            // same seven values.
            labelYArray.clear()
            labelYArray.addAll(newLabels)
        }

        // Radius of the data point dots, converted to pixels for drawing.
        val circleRadius = 1.5.dp.dpToPx()
        val circleColor = Color(0xFF7062F2)
        val colors = listOf(
            Color(0x427062F2),  // 起始颜色
            Color(0x0F7062F2)   // 结束颜色
        )

        // Runs from the first color at the top to the second at the bottom; it is passed to the
        // canvas as its fill brush.
        val gradientBrush = Brush.verticalGradient(
            colors = colors
        )

        val currentAliasColor = Color(0xFF222222)


        // Both counts equal the seven entries of labelYArray.
        val lineValue = 7
        val gridRows = 7
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(3.dp.dpToPx(), 4.dp.dpToPx()), 0f) // 虚线的间隔
        // Paths and end points are created anew on each recomposition and handed to
        // TemperatureFormCanvas.
        val pointPath = Path()
        val curvePath = Path()
        var leftEndPoint = Offset(0f, 0f)
        var rightEndPoint = Offset(0f, 0f)

        // Passed to the canvas so it can measure text drawn inside it.
        val textMeasure = rememberTextMeasurer()
        Box(
            modifier = modifier
                .padding(end = 20.dp)
        ) {
            // The draw lambda is rebuilt on each composition from current values; the
            // Ref.ObjectRef wrappers and double states are fresh boxes holding this pass's end
            // points, label strings and extremes.
            Canvas(
                modifier = Modifier
                    .padding(start = 25.dp, top = 5.dp, end = 35.dp) // 留出坐标轴空间
                    .fillMaxSize(),
                onDraw = TemperatureFormCanvas(
                    lineValue, gridRows, labelYArray, pathEffect, pointPath, avgTemper,
                    average, Ref.ObjectRef<Offset>().apply { element = rightEndPoint }, Ref.ObjectRef<Offset>().apply { element = leftEndPoint }, curvePath, gradientBrush,
                    circleColor, circleRadius, currentAliasColor, Ref.ObjectRef<String>().apply { element = maxTemperStr },
                    textMeasure, mutableDoubleStateOf(maxThirdTemper), mutableDoubleStateOf(curTemper), Ref.ObjectRef<String>().apply { element = minTemperStr }, state
                )
            )
            // X 轴时间标签
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .fillMaxWidth()
                    .height(25.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start
            ) {
                // One equally weighted cell per entry of the history's bottom list, so the X label
                // count follows the data rather than the Y labels.
                for (s in state.value.bottom.indices) {
                    Box(
                        modifier = modifier.weight(1f).wrapContentHeight(),
                    ) {
                        Text(state.value.bottom[s], modifier = Modifier.align(Alignment.Center), color = Color(0x52222222), fontSize = 8.sp)
                    }
                }
            }

            // Y 轴刻度
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .width(28.dp)
                    .fillMaxHeight()
                    .align(Alignment.TopEnd),
                verticalArrangement = Arrangement.Top
            ) {
                // Seven equally weighted cells in a 28dp column at the top end; the 16dp bottom
                // padding keeps them clear of the X-axis row.
                for (s in labelYArray.indices) {
                    Box(
                        modifier = modifier.weight(1f).wrapContentHeight(),
                    ) {
                        Text(labelYArray[s].toString(), color = Color(0x52222222), fontSize = 8.sp)
                    }
                }
            }
        }

    }
}
