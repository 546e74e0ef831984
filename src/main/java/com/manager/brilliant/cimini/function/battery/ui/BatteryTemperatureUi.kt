/*
 * Draws a battery temperature card in Compose: a heading, a header row and a value row for the
 * battery's status and temperature, and a 160 dp chart. BatteryTemperatureRoot takes the view
 * model from MMBatteryOptimizationActivity.LocalViewModel and passes it to TemperatureFormView.
 * TemperatureFormView stacks three things in one Box: a Canvas, a bottom row of labels and a
 * right-hand column of temperature labels. It reads vm.temperature during composition for the axis
 * bounds and bottom labels. It also hands the same state to the Canvas draw callback.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.foundation.Canvas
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import t3.AppLocator
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.battery.BatteryViewModel
import com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.dpToPx
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own, so every value shown comes from the view model or the temperature
 * settings at the time of the call.
 */
class BatteryTemperatureUi {

    /**
     * Value row: title and content share the width equally through equal weights with a 16 dp gap,
     * so they line up under the matching BatteryItemTitle columns. The text is darker,
     * medium-weight 16 sp and may wrap.
     */
    @Composable
    fun BatteryItemContent(modifier: Modifier = Modifier, title: String = "title", content: String = "content") {
        Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = Colors.BlackAlpha80,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = content,
                modifier = Modifier.weight(1f),
                color = Colors.BlackAlpha80,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * Header row with the same two-equal-column geometry as BatteryItemContent, but in lighter 14
     * sp text limited to one line.
     */
    @Composable
    fun BatteryItemTitle(modifier: Modifier = Modifier, title: String = "title", content: String = "content") {
        Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = Colors.BlackAlpha50,
                fontSize = 14.sp,
                maxLines = 1
            )

            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = content,
                modifier = Modifier.weight(1f),
                color = Colors.BlackAlpha50,
                fontSize = 14.sp,
                maxLines = 1
            )
        }
    }

    @Composable
    fun BatteryTemperatureRoot() {
        // Whatever view model the nearest LocalViewModel provider supplies drives the whole card,
        // including the chart below.
        val viewModel = MMBatteryOptimizationActivity.LocalViewModel.current
        val batteryState by remember { viewModel.temperature }
        // remember caches the holder object; its value is read during composition for both the
        // status text and the temperature in the value row.
        val batteryInfoState = remember { viewModel.batteryInfo }

        Column(Modifier, verticalArrangement = Arrangement.Top) {
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = stringResource(R.string.bk),
                modifier = Modifier.padding(start = 24.dp, end = 20.dp),
                color = Colors.Tint21,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.height(22.dp))

            Column(Modifier.padding(start = 24.dp, end = 20.dp), Arrangement.Top) {
                BatteryItemTitle(
                    title = stringResource(R.string.rf),
                    content = stringResource(R.string.b3)
                )
                Spacer(modifier = Modifier.height(7.dp))
                // The formatted temperature gets a trailing space appended before it is shown.
                BatteryItemContent(
                    title = batteryInfoState.value.statusText(),
                    content = BatteryViewModel.formatTemperature(batteryInfoState.value.temperature) + " "
                )
            }

            // A fixed 160 dp slot that the chart fills, so the chart's label row and label column
            // are laid out against this height.
            Box(Modifier.padding(top = 1.dp).fillMaxWidth().height(160.dp)) {
                TemperatureFormView(Modifier.fillMaxSize(), viewModel)
            }

            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    @Composable
    fun TemperatureFormView(modifier: Modifier, vm: BatteryViewModel) {
        // Reading through the delegate ties this composition to vm.temperature, so the axis bounds
        // and bottom labels below use its latest value.
        val batteryState by remember { vm.temperature }

        // remember creates the derived state once for this call site, and its calculation is the
        // lambda built over vm.temperature. The result is handed to the draw callback and is not
        // read here.
        val data = remember {
            derivedStateOf(BatteryTemperatureUiTemperatureFormViewDataLambda(vm.temperature))
        }

        // These constants and temperatureAxisSize go unchanged to the draw callback. Seven also
        // equals the number of entries in each titles array below.
        val mSplitShr = 7
        val textStep = 7
        val timeAxisSize = 60

        val temperatureAxisSize: Int
        val titles: Array<String>

        // Fresh axis states on every composition; the canvas reads them while drawing
        var lowTemperatureAxis by mutableDoubleStateOf(0.0)
        var highTemperatureAxis by mutableDoubleStateOf(0.0)
        // Stored values are divided by ten, so a minValue of 250 gives a low axis value of 25.0.
        lowTemperatureAxis = batteryState.minValue / 10.0
        highTemperatureAxis = batteryState.maxValue / 10.0

        // Fahrenheit doubles the axis range to 120 with labels every 20; otherwise the range is 60
        // with labels every 10. Both arrays hold seven entries, highest first, and the label
        // column indexes them 0..6.
        if (TemperatureSettings.instance.getTemperatureType(AppLocator.getApp()) == TemperatureType.FAHRENHEIT) {
            temperatureAxisSize = 120
            titles = arrayOf("120", "100", "80", "60", "40", "20", "0")
        } else {
            temperatureAxisSize = 60
            titles = arrayOf("60", "50", "40", "30", "20", "10", "0")
        }

        // Converted to pixels because the Canvas draws in px.
        val lowHighPathStrokeWidth = 1.5.dp.dpToPx()
        val lowHighPathCap = Color(0xFF7062F2)
        // The fill under the line fades from alpha 0x42 to alpha 0x0F of the same RGB as
        // lowHighPathCap.
        val lowHighAreaPaint = Brush.verticalGradient(
            colors = listOf(
                Color(0x427062F2),
                Color(0x0F7062F2)
            )
        )

        // Dashes of 3 dp with 4 dp gaps at phase zero, both converted to px.
        val dashPathEffect = PathEffect.dashPathEffect(
            floatArrayOf(3.dp.dpToPx(), 4.dp.dpToPx()),
            0f
        )

        // Both paths are new objects on each composition and are passed to the draw callback, so
        // every recomposition hands it empty paths.
        var mPath: Path = Path()
        var mLowHighAreaPath: Path = Path()
        val lowHighAreaColor = Color(0xFF222222)
        val textMeasurer = rememberTextMeasurer()

        // Both offsets start at zero on each composition. They are wrapped in Ref.ObjectRef
        // holders below, so the draw callback receives mutable references rather than plain
        // values.
        var mImageViewOffset = Offset(0f, 0f)
        var mScaleLast = Offset(0f, 0f)

        mPath.reset()
        mLowHighAreaPath.reset()

        Box(modifier.padding(end = 20.dp)) {
            // The Canvas is inset 25 dp left, 35 dp right and 5 dp top, inside the Box's own 20 dp
            // end padding, leaving room for the 28 dp label column on the right. The axis bounds
            // are copied into new double states at this call, so the callback sees the values
            // computed in this composition.
            Canvas(
                Modifier
                    .padding(start = 25.dp, end = 35.dp, top = 5.dp)
                    .fillMaxSize(),
                onDraw = BatteryTemperatureUiTemperatureFormViewLambda(
                    mSplitShr,
                    textStep,
                    dashPathEffect,
                    mPath,
                    timeAxisSize,
                    temperatureAxisSize,
                    Ref.ObjectRef<Offset>().apply { element = mScaleLast },
                    Ref.ObjectRef<Offset>().apply { element = mImageViewOffset },
                    mLowHighAreaPath,
                    lowHighAreaPaint,
                    lowHighPathCap,
                    lowHighPathStrokeWidth,
                    lowHighAreaColor,
                    vm,
                    mutableDoubleStateOf(highTemperatureAxis),
                    textMeasurer,
                    mutableDoubleStateOf(lowTemperatureAxis),
                    data,
                    vm.temperature,
                )
            )

            // One equally weighted cell for each entry of batteryState.bottom, pinned to the
            // bottom edge of the Box. An empty list leaves the row blank, and more entries make
            // each cell narrower.
            Row(
                Modifier
                    .padding(end = 8.dp)
                    .fillMaxWidth()
                    .height(25.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start
            ) {
                for (index in batteryState.bottom.indices) {
                    Box(
                        modifier
                            .weight(1f)
                            .wrapContentHeight()) {
                        Text(
                            text = batteryState.bottom[index],
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0x52222222),
                            fontSize = 8.sp)
                    }
                }
            }

            // Seven weighted boxes split the height evenly, running top to bottom from titles[0],
            // the highest value, to titles[6], "0". The column stops 16 dp short of the bottom
            // edge.
            Column(
                Modifier
                    .padding(bottom = 16.dp)
                    .width(28.dp)
                    .fillMaxHeight()
                    .align(Alignment.TopEnd),
                verticalArrangement = Arrangement.Top) {
                for (index in 0..6) {
                    Box(
                        modifier
                            .weight(1f)
                            .wrapContentHeight()) {
                        Text(text = titles[index], color = Color(0x52222222), fontSize = 8.sp)
                    }
                }
            }
        }
    }
}
