/*
 * Draws a ring chart of realSortInfo's times inside the DrawScope. The ring is inset by half the
 * stroke width so the round-capped stroke stays in bounds. Slices are drawn from the last entry to
 * the first. Each slice uses the colorWithSort color at the same index, so that list needs an
 * entry for every index of realSortInfo.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * 绘制使用时间环形图
 */
class ChartDrawLambda(
    private val chartStrokeWidthPx: Float,
    private val colorWithSort: SnapshotStateList<Color>,
    private val realSortInfo: State<List<Pair<Long, String>>>
) {
    operator fun invoke(drawScope: DrawScope) {
        val size =
            Size(
                drawScope.size.width - chartStrokeWidthPx,
                drawScope.size.height - chartStrokeWidthPx
            )
        val topLeft = Offset(chartStrokeWidthPx / 2f, chartStrokeWidthPx / 2f)

        // 计算总时间
        val totalTime = realSortInfo.value.sumOf { it.first }

        var currentAngle = -90f

        repeat(realSortInfo.value.size) { index ->
            //从最后一项开始倒序绘制
            val realIndex = realSortInfo.value.size - 1 - index
            val startStageSwipePercent = 0F
            val realTime = realSortInfo.value[realIndex].first
            // The sweep is negative, so arcs run counterclockwise from the top. For example, times
            // 60 and 30 give sweeps of -240 and -120 degrees.
            val endStageSwipePercent = (startStageSwipePercent - realTime) * 360F / totalTime
            drawScope.drawArc(
                color = colorWithSort[realIndex],
                startAngle = currentAngle,
                sweepAngle = endStageSwipePercent,
                useCenter = false,
                topLeft = topLeft,
                size = size,
                style = Stroke(
                    width = chartStrokeWidthPx,
                    cap = StrokeCap.Round
                )
            )
            currentAngle += endStageSwipePercent
        }

        // 在-90°起点处用最后一项的颜色补绘1度宽的端点
        val lastItemColor = colorWithSort[realSortInfo.value.lastIndex]
        // The first entry's arc is drawn last and ends back at -90, where its round cap covers the
        // start of the last entry's arc. This arc puts the last entry's color back on top there.
        drawScope.drawArc(
            color = lastItemColor,
            startAngle = -91f,
            sweepAngle = 1f,
            useCenter = false,
            topLeft = topLeft,
            size = size,
            style = Stroke(
                width = chartStrokeWidthPx,
                cap = StrokeCap.Round
            )
        )
    }

}
