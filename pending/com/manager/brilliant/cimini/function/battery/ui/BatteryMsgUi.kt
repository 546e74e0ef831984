/*
 * Draws a battery status panel, a reusable icon-and-text row, and a seven-segment battery level
 * bar, all as Jetpack Compose composables. BatteryMsg places an image and a text column on either
 * side of a small centred spacer, and reads a charging flag and a BatteryInfo percent to pick the
 * image and the texts. BatteryProgressUI turns a percent into a count of lit segments, draws them
 * on a Canvas, and pulses the last lit one with an infinite colour animation. Colours and
 * thresholds are fixed in the code, and the caller supplies only the percent and the modifier.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.battery.info.BatteryInfo
import com.manager.brilliant.cimini.function.theme.Colors
import kotlin.math.roundToInt

/**
 * Has no fields, so each composable depends only on its parameters and on the state it remembers
 * itself.
 */
class BatteryMsgUi {

    @Composable
    fun BatteryMsg() {
        // Remembered across recompositions, and read twice: once to choose the image and once to
        // choose the status string.
        val isCharging by remember { mutableStateOf(false) }
        // Its percent drives both the low-battery image choice and the large percentage text.
        val batteryInfo by remember { mutableStateOf(BatteryInfo()) }
        ConstraintLayout {
            val (batteryImg, gapSpace, column) = createRefs()
            // The image's end is linked to the spacer's start, so the image sits left of centre,
            // and the 28dp end padding inside that constraint opens a gap next to the spacer.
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
                // The charging flag is checked first, so while charging R.drawable.s_ is shown
                // whatever the percent. Otherwise a percent below 20 picks R.drawable.sb, so 19
                // gives sb and 20 gives sa.
                Image(
                    painter = painterResource(
                        id = if (isCharging) {
                            R.drawable.s_
                        } else {
                            if (batteryInfo.percent < 20) {
                                R.drawable.sb
                            } else {
                                R.drawable.sa
                            }
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
            // Linking both start and end to the parent centres this 4dp spacer horizontally. It
            // acts as the pivot, with the image placed to its left and the text column to its
            // right.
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
                // A fixed label from R.string.ce, styled lighter than the value below it.
                Text(
                    text = stringResource(id = R.string.ce),
                    color = Colors.BlackAlpha50,
                    fontSize = 14.sp
                )
                // Shows the raw integer percent with a percent sign appended, for example 57 shows
                // as "57%".
                Text(
                    text = "${batteryInfo.percent}%",
                    color = Colors.BlackAlpha80,
                    fontSize = 32.sp,
                    modifier = Modifier
                        .padding(top = 4.dp)
                )
                // Chooses R.string.bg while charging and R.string.bh otherwise, mirroring the
                // charging branch of the image.
                val charging = if (isCharging) {
                    R.string.bg
                } else R.string.bh
                Text(
                    text = stringResource(id = charging),
                    color = Colors.BlackAlpha80,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(top = 4.dp)
                )
            }
        }
    }

    /**
     * Draws one row with a 24dp icon and two lines of text. Title and img are resource ids, while
     * content is already-resolved text.
     */
    @Composable
    fun FuncItem(
        modifier: Modifier = Modifier,
        title: Int,
        content: String,
        img: Int,
        backgroundColor: Color
    ) {
        // The caller's modifier comes before background and padding, so any size it sets bounds
        // the coloured area, and the 12dp padding lies inside that colour.
        Row(
            modifier = modifier
                .background(backgroundColor)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = img),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(
                    text = stringResource(id = title),
                    color = Colors.BlackAlpha80,
                    fontSize = 14.sp
                )
                Text(
                    text = content,
                    color = Colors.BlackAlpha50,
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * Draws seven equal segments across the full available size, and lights as many as the percent
     * covers, rounding up.
     */
    @Composable
    fun BatteryProgressUI(modifier: Modifier = Modifier, batteryPercent: Int) {
        val ampleColor = Color(0xFF3B7DFA)
        // Each anim colour has the same RGB as its solid colour, with a lower alpha, so the
        // animation fades the segment in and out.
        val ampleAnimColor = Color(0x883B7DFA)
        val lackColor = Color(0xFFF93030)
        val lackAnimColor = Color(0x88F93030)
        val normalColor = Color(0xFFF2F2F2)
        val totalSquares = 7
        // Each segment stands for 100/7, about 14.29 percent. For example, 50 gives 3.5 and 30
        // gives 2.1.
        val fullSquares = batteryPercent / (100f / totalSquares)
        // Number of lit segments, rounded up
        val boundSquares = if (fullSquares.roundToInt() >= fullSquares) {
            // Tracing the rounding: 3.5 rounds to 4, which is at least 3.5, so 4 is kept. 2.1
            // rounds to 2, which is below 2.1, so 2 + 1 = 3. At 0 the result is 0, so no segment
            // lights or pulses.
            fullSquares.roundToInt()
        } else fullSquares.roundToInt() + 1
        // Both colour animations run on this one transition, so they stay in step. Each goes from
        // solid to faded over 1000ms and back again, which makes a 2s cycle.
        val infiniteTransition = rememberInfiniteTransition(label = "infinite")
        val animColor1 by infiniteTransition.animateColor(
            initialValue = ampleColor,
            targetValue = ampleAnimColor,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "color"
        )
        val animColor2 by infiniteTransition.animateColor(
            initialValue = lackColor,
            targetValue = lackAnimColor,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "color"
        )
        val middleIndex = fullSquares.roundToInt()
        Box(modifier = modifier.fillMaxSize()) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val canvasWidth = size.width
                val canvasHeight = size.height

                val spaceWidth = 3.7.dp.toPx()
                // The six gaps are taken out first and the remainder is split seven ways. If the
                // width is 270px and the gap 10px, each bar is (270 - 60) / 7 = 30px, and bar i
                // starts at i * 40.
                val barWidth = (canvasWidth - spaceWidth * (totalSquares - 1)) / totalSquares

                // Only the first and last segments get rounded outer corners, so together the bar
                // reads as one capsule. The middle segments are plain rectangles.
                val leftRound = RoundRect(
                    rect = Rect(offset = Offset.Zero, size = Size(barWidth, canvasHeight)),
                    topLeft = CornerRadius(5.dp.toPx(), 5.dp.toPx()),
                    topRight = CornerRadius.Zero,
                    bottomRight = CornerRadius.Zero,
                    bottomLeft = CornerRadius(5.dp.toPx(), 5.dp.toPx())
                )
                val leftRoundPath = Path().apply { addRoundRect(leftRound) }

                val rightRound = RoundRect(
                    rect = Rect(
                        offset = Offset(
                            x = (spaceWidth * (totalSquares - 1) + barWidth * (totalSquares - 1)),
                            y = 0f
                        ), size = Size(barWidth, canvasHeight)
                    ),
                    topLeft = CornerRadius.Zero,
                    topRight = CornerRadius(5.dp.toPx(), 5.dp.toPx()),
                    bottomRight = CornerRadius(5.dp.toPx(), 5.dp.toPx()),
                    bottomLeft = CornerRadius.Zero
                )
                val rightRoundPath = Path().apply { addRoundRect(rightRound) }


                // With boundSquares of 4, indices 0 to 2 are solid, 3 pulses, and 4 to 6 use
                // normalColor. At 100 percent, 0 to 5 are solid and 6 pulses. Above 100,
                // boundSquares is greater than 7, so every segment is solid and none pulses.
                for (index in 0 until totalSquares) {
                    // The last lit segment pulses
                    val color = if (index < boundSquares - 1) {
                        // Here the low threshold includes 20 itself, so 20 percent draws
                        // lackColor, while BatteryMsg switches image only below 20.
                        if (batteryPercent <= 20) {
                            lackColor
                        } else ampleColor
                    } else if (index == boundSquares - 1) {
                        if (batteryPercent <= 20) animColor2 else animColor1
                    } else normalColor
                    // The end segments are drawn from the precomputed paths and never reach the
                    // rect branch, so their corner rounding is kept.
                    if (index == 0) {
                        drawPath(path = leftRoundPath, color)
                    } else if (index == (totalSquares - 1)) {
                        drawPath(path = rightRoundPath, color)
                    } else {
                        val startXPosition = index * spaceWidth + index * barWidth
                        drawRect(
                            color,
                            topLeft = Offset(x = startXPosition, y = 0f),
                            size = Size(barWidth, canvasHeight)
                        )
                    }
                }
            }
        }
    }
}
