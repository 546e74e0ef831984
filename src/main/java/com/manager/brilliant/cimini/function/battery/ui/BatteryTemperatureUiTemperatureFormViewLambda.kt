/*
 * Draws the battery temperature chart: a dashed grid, a polyline of the data values right-aligned
 * across maxCount slots and scaled against maxTemperature, a brush-filled area beneath it, and
 * labelled dots at the max and min samples. The line and area paths are built only on a draw where
 * they are still empty, and later draws reuse them. The max and min offsets are written into the
 * shared refs during that build and are read back on every draw.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.function.battery.BatteryState
import com.manager.brilliant.cimini.function.battery.BatteryViewModel
import kotlin.jvm.internal.Ref
import java.util.ArrayList

internal class BatteryTemperatureUiTemperatureFormViewLambda(
    val hLineCount: Int,
    val vLineCount: Int,
    val pathEffect: PathEffect,
    val temperaturePath: Path,
    val maxCount: Int,
    val maxTemperature: Int,
    val maxPoint: Ref.ObjectRef<Offset>,
    val minPoint: Ref.ObjectRef<Offset>,
    val rectPath: Path,
    val fillBrush: Brush,
    val lineColor: Color,
    val tempLineStroke: Float,
    val pointColor: Color,
    val vm: BatteryViewModel,
    val maxData: MutableDoubleState,
    val textMeasurer: TextMeasurer,
    val minData: MutableDoubleState,
    val data: State<ArrayList<Float>>,
    val batteryTempInfo: State<BatteryState>,
) : (DrawScope) -> Unit {
    override fun invoke(invoke: DrawScope) {
        with(invoke) {
            val maxWidth = size.width
            val maxHeight = size.height
            val topSpace = 10.dp.toPx()
            val bottomSpace = 20.dp.toPx()
            val drawHeight = maxHeight - bottomSpace - topSpace
            val xSpacing = maxWidth / (hLineCount - 1)
            // Dividing by count minus one puts the first and last grid lines on the edges, and a
            // count of 1 gives an infinite spacing. In the loop below, horizontal line i sits at
            // topSpace + i*ySpacing. That puts i == vLineCount-1 on the baseline, which is drawn
            // solid rather than dashed.
            val ySpacing = drawHeight / (vLineCount - 1)


            /**
             * 背景画线
             */
            for (i in 0 until hLineCount) {
                //竖线
                drawLine(
                    color = Color(0x88ECEEF7),
                    start = Offset(i * xSpacing, 0f),
                    end = Offset(i * xSpacing, maxHeight - bottomSpace),
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Square,
                    pathEffect = pathEffect
                )
                //横线
                drawLine(
                    color = Color(0x88ECEEF7),
                    start = Offset(0f, i * ySpacing + topSpace),
                    end = Offset(maxWidth, i * ySpacing + topSpace),
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Butt,
                    pathEffect = if (vLineCount - 1 == i) null else pathEffect
                )
            }


            // Keeps the x of the first point so the fill's bottom edge can close back beneath it.
            var startX = 0F
            // The path is built only while it is empty, so later draws with new data or a new size
            // reuse the old shape until the path is reset.
            if (temperaturePath.isEmpty && data.value.isNotEmpty()) {
                val xStep = maxWidth / (maxCount - 1)
                /**
                 * 绘制温度折线图
                 */
                for (i in data.value.indices) {
                    val nTemp = (data.value[i] / maxTemperature)  // 归一化到0-1/
                    // The unused slots shift the series right, so the last sample lands at
                    // maxWidth. Example: maxCount 5, three samples and width 400 give xStep 100
                    // and x values 200, 300 and 400. With more samples than maxCount, the earliest
                    // points fall at negative x.
                    val nx = i * xStep + (maxCount - data.value.size) * xStep
                    // Example: a maxTemperature of 50 and a sample of 25 give nTemp 0.5, which
                    // puts y halfway down the plot band.
                    val ny = when {
                        // 小于0则在底部
                        nTemp <= 0 -> drawHeight + topSpace
                        // 大于1则给定顶部
                        nTemp >= 1 -> topSpace
                        // 否则，按比例计算位置
                        else -> (1 - nTemp) * drawHeight + topSpace
                    }

                    if (i == 0) {
                        temperaturePath.moveTo(nx, ny)
                        startX = nx
                    } else temperaturePath.lineTo(nx, ny)
                    // The max and min offsets are set only here, during the build. If an index
                    // matches no sample, that ref keeps its previous value.
                    if (i == batteryTempInfo.value.maxIndex) {
                        maxPoint.element = Offset(nx, ny)
                    }
                    if (i == batteryTempInfo.value.minIndex) {
                        minPoint.element = Offset(nx, ny)
                    }

                }
            }

            // The area copies the line, drops to the baseline at the right edge, runs back to
            // startX and closes to the first point.
            if (rectPath.isEmpty && !temperaturePath.isEmpty) {
                rectPath.apply {
                    addPath(temperaturePath)
                    lineTo(maxWidth, maxHeight - bottomSpace)
                    lineTo(startX, maxHeight - bottomSpace)
                    close()
                }
            }
            // The fill is drawn before the stroke, so the line is painted on top of it.
            if (!rectPath.isEmpty) {
                drawPath(
                    path = rectPath,
                    brush = fillBrush,
                    style = Fill
                )
            }

            /**
             * 温度线条
             */
            if (!temperaturePath.isEmpty) {
                drawPath(
                    path = temperaturePath,
                    color = lineColor,
                    style = Stroke(width = tempLineStroke)
                )
            }

            val pointRadius = 2.dp.toPx()
            // Both dots are drawn at whatever offsets the refs hold, even on a draw where no path
            // was built.
            drawCircle(
                color = pointColor,
                radius = pointRadius,
                center = maxPoint.element,
                style = Fill,
            )
            drawCircle(
                color = pointColor,
                radius = pointRadius,
                center = minPoint.element,
                style = Fill,
            )


            drawText(
                textMeasurer = textMeasurer, text = BatteryViewModel.formatTemperature(maxData.doubleValue),
                topLeft = Offset(
                    maxPoint.element.x - 5.dp.toPx(),
                    maxPoint.element.y - 12.dp.toPx()
                ),
                style = TextStyle(pointColor, 9.sp, fontWeight = FontWeight.Bold),
                overflow = TextOverflow.Visible, maxLines = 1
            )
            // The min label sits 3dp below its dot, while the max label sits 12dp above its own.
            // The min label is skipped when the two state holders compare equal.
            if (maxData != minData) {
                drawText(
                    textMeasurer = textMeasurer, text = BatteryViewModel.formatTemperature(minData.doubleValue),
                    topLeft = Offset(
                        minPoint.element.x - 5.dp.toPx(),
                        minPoint.element.y + 3.dp.toPx()
                    ),
                    style = TextStyle(pointColor, 9.sp, fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Visible, maxLines = 1
                )
            }
        }
    }
}
