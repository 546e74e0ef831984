/*
 * Draws a temperature chart on a Compose DrawScope. It draws a grid, a line through the readings
 * filled down to the zero value, and dots and text at the highest and lowest readings. The curve
 * path, the fill path and both marker offsets are held by the caller and changed here, so they
 * carry over between draws. The curve is built only while its path is empty. Both paths are reset
 * only when data is empty. Grid labels and readings share one scale taken from the first and last
 * labels.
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
import kotlin.jvm.internal.Ref

class TemperatureFormCanvas(
    HLineCount: Int,
    VLineCount: Int,
    StandardLabels: List<Int>,
    PathEffect: PathEffect,
    TemperaturePath: Path,
    Data: ArrayList<Double>,
    MaxCount: Int,
    MaxPoint: Ref.ObjectRef<Offset>,
    MinPoint: Ref.ObjectRef<Offset>,
    RectPath: Path,
    FillBrush: Brush,
    LineColor: Color,
    TempLineStroke: Float,
    PointColor: Color,
    MaxDataStr: Ref.ObjectRef<String>,
    TextMeasurer: TextMeasurer,
    MxData: MutableDoubleState,
    MnData: MutableDoubleState,
    MinDataStr: Ref.ObjectRef<String>,
    Electric: State<BatteryState>
) : (DrawScope) -> Unit {

    private val fillBrush: Brush = FillBrush

    /**
     * hLineCount is the number of vertical grid lines across the full width, and vLineCount is the
     * number of horizontal lines between the insets. Each is divided by its count minus one, so
     * each needs at least 2.
     */
    private val hLineCount = HLineCount
    private val vLineCount = VLineCount

    /**
     * The first label is the value at the top line and the last label the value at the bottom
     * line. Readings and the zero line are scaled between them.
     */
    private val standardLabels = StandardLabels

    private val pathEffect = PathEffect

    private val temperaturePath = TemperaturePath

    private val data = Data
    /**
     * maxCount readings span the whole width. A shorter list is pushed right so its last reading
     * lands on the right edge.
     */
    private val maxCount = MaxCount

    /**
     * Marker offsets are written while the curve is built. While the cached curve is reused, they
     * keep those values.
     */
    private val maxPoint = MaxPoint
    private val minPoint = MinPoint

    private val rectPath = RectPath

    private val lineColor = LineColor
    private val tempLineStroke = TempLineStroke

    private val pointColor = PointColor

    private val maxDataStr = MaxDataStr

    private val textMeasurer: TextMeasurer = TextMeasurer

    /**
     * maxData and minData are only compared, to decide whether the min label is drawn.
     */
    private val maxData: MutableDoubleState = MxData

    private val minData: MutableDoubleState = MnData

    private val minDataStr = MinDataStr

    private val batteryElectric = Electric

    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val canvasWidth = size.width
            val canvasHeight = size.height

            // Example: a width of 300 with hLineCount 7 gives 50 px between vertical lines.
            val horizontalSpacing = canvasWidth / (hLineCount - 1)

            val insetTop = 10.dp.toPx()
            val insetBottom = 20.dp.toPx()

            // The plot area lies between a 10dp top inset and a 20dp bottom inset. Vertical lines
            // stop at its bottom edge.
            val availableHeight = canvasHeight - insetBottom - insetTop

            val verticalSpacing = availableHeight / (vLineCount - 1)

            // 计算标准线的位置
            val range = standardLabels.first() - standardLabels.last()
            // This is the y of value 0, clamped to the plot area. Example: labels 60 down to -20
            // give range 80, so y = insetTop + (1 - 20/80) * availableHeight, three quarters of
            // the way down.
            val zeroLinePosition = when {
                standardLabels.last() >= 0 -> canvasHeight - insetBottom
                standardLabels.first() <= 0 -> insetTop
                else -> insetTop + (1 - (0 - standardLabels.last()).toFloat() / range) * availableHeight
            }

            // 绘制表格网格线
            for (i in 0 until hLineCount) {
                val x = i * horizontalSpacing
                drawLine(
                    color = Color(0x88ECEEF7),
                    start = Offset(x, 0f),
                    end = Offset(x, canvasHeight - insetBottom),
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Square,
                    pathEffect = pathEffect
                )
            }
            for (i in 0 until vLineCount) {
                val y = insetTop + i * verticalSpacing
                // Every horizontal line is dashed except the last one, which is drawn solid as the
                // baseline.
                drawLine(
                    color = Color(0x88ECEEF7),
                    start = Offset(0f, y),
                    end = Offset(canvasWidth, y),
                    strokeWidth = 1.dp.toPx(),
                    pathEffect = if (vLineCount - 1 == i) null else pathEffect
                )
            }

            // 绘制温度曲线
            var firstPointX = 0f
            // The curve is built only when the path is empty, then reused on later draws. spacingX
            // divides by maxCount - 1, so maxCount needs at least 2.
            if (temperaturePath.isEmpty && data.isNotEmpty()) {
                // 计算每个数据点的间距（横坐标）
                val spacingX = canvasWidth / (maxCount - 1)
                data.forEachIndexed { index, temperature ->
                    val normalizedTemperature =
                        (temperature.toFloat() - standardLabels.last()) / range
                    // x = (index + maxCount - data.size) * spacingX. Example: with maxCount 10 and
                    // 4 readings, index 0 sits at 6 * spacingX and index 3 at the right edge.
                    val x = index * spacingX + (maxCount - data.size) * spacingX
                    // Readings outside the label range are clamped to the top or bottom edge.
                    // Example: 40 on a 60 to -20 scale normalizes to 0.75, a quarter of the way
                    // down.
                    val y = when {
                        normalizedTemperature <= 0f -> insetTop + availableHeight
                        normalizedTemperature >= 1f -> insetTop
                        else -> insetTop + (1 - normalizedTemperature) * availableHeight
                    }
                    // The first point starts the path, and its x is kept as the left end of the
                    // fill.
                    if (index == 0) {
                        temperaturePath.moveTo(x, y)
                        firstPointX = x
                    } else {
                        temperaturePath.lineTo(x, y)
                    }
                    // maxIndex and minIndex from the battery state decide which points get the
                    // markers.
                    if (index == batteryElectric.value.maxIndex) {
                        maxPoint.element = Offset(x, y)
                    }
                    if (index == batteryElectric.value.minIndex) {
                        minPoint.element = Offset(x, y)
                    }
                }
            } else if (data.isEmpty()) {
                // Without data, both paths are cleared so neither the line nor the fill is drawn.
                temperaturePath.reset()
                rectPath.reset()
            }
            // The fill copies the curve, drops from the right edge to the zero line, runs back to
            // the first point's x and closes. It is built once, like the curve.
            if (rectPath.isEmpty && !temperaturePath.isEmpty) {
                rectPath.apply {
                    addPath(temperaturePath)
                    lineTo(canvasWidth, zeroLinePosition)
                    lineTo(firstPointX, zeroLinePosition)
                    close()
                }
            }
            // The fill is drawn before the stroke so the line stays on top.
            if (!rectPath.isEmpty) {
                drawPath(
                    path = rectPath,
                    brush = fillBrush,
                    style = Fill
                )
            }
            if (!temperaturePath.isEmpty) {
                drawPath(
                    path = temperaturePath,
                    style = Stroke(width = tempLineStroke),
                    color = lineColor
                )
            }

            // 绘制最大值的圆点
            drawCircle(
                color = pointColor,
                radius = 2.dp.toPx(),
                center = maxPoint.element,
                style = Fill
            )
            // 绘制最小值的圆点

            drawCircle(
                color = pointColor,
                radius = 2.dp.toPx(),
                center = minPoint.element,
                style = Fill
            )

            // 绘制最大值
            val maxStr = maxDataStr.element
            val textStyle = TextStyle(
                color = pointColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold
            )
            // The max label starts 5dp left of its dot and 12dp above it.
            val textMaxXCoord = maxPoint.element.x - 5.dp.toPx()
            val textMaxYCoord = maxPoint.element.y - 12.dp.toPx()
            drawText(
                textMeasurer = textMeasurer,
                text = maxStr,
                topLeft = Offset(textMaxXCoord, textMaxYCoord),
                style = textStyle,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )

            // 绘制最小值
            if (maxData.doubleValue != minData.doubleValue) {
                // When max and min are equal, only the max label appears, so a flat series shows
                // one label.
                val minStr = minDataStr.element
                val textStyle = TextStyle(
                    color = pointColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold
                )
                // The min label sits 3dp below its dot, so it does not cover the line.
                val textMinXCoord = minPoint.element.x - 5.dp.toPx()
                val textMinYCoord = minPoint.element.y + 3.dp.toPx()
                drawText(
                    textMeasurer = textMeasurer,
                    text = minStr,
                    topLeft = Offset(textMinXCoord, textMinYCoord),
                    style = textStyle,
                    overflow = TextOverflow.Visible,
                    maxLines = 1
                )
            }
        }
    }
}
