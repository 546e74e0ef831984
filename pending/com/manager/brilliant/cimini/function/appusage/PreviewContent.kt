/*
 * Renders the app-usage screen with fake data for previews. A freshly built view model gets its
 * flags set, then gets four hard-coded usage entries, their summed totals and a chart summary
 * built from them, and is passed to AppUsageUi inside a white full-screen box with no-op
 * callbacks. The mock list feeds both the chart summary and the usage list, so both show the same
 * entries.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.manager.brilliant.cimini.R
import java.util.concurrent.TimeUnit

// 화면 사용 시간 미리보기 컨텐츠 컴포저블
@Composable
internal fun PreviewContent() {
    // Constructed directly without remember, so each recomposition builds a new view model and
    // redoes every assignment below.
    val viewmodel = AppUsageViewmodel().apply {
        isInitial.value = false
        isLoading.value = true
    }
    val context = LocalContext.current
    val mockData = buildList {
        val icon = context.getDrawable(R.mipmap.ic_launcher)
        val imgPath = ""
        add(
            UsageMsg(
                appName = "app1",
                appIcon = icon,
                useTime = "13hr26min",
                usageTime = TimeUnit.HOURS.toMillis(13),
                useTimes = 50,
                appNetPng = imgPath
            )
        )
        add(
            UsageMsg(
                appName = "app2",
                appIcon = icon,
                useTime = "13hr26min",
                usageTime = TimeUnit.HOURS.toMillis(2),
                useTimes = 5,
                appNetPng = imgPath
            )
        )
        add(
            UsageMsg(
                appName = "app3",
                appIcon = icon,
                useTime = "13hr26min",
                usageTime = TimeUnit.HOURS.toMillis(1),
                useTimes = 4,
                appNetPng = imgPath
            )
        )
        add(
            UsageMsg(
                appName = "app4",
                appIcon = icon,
                useTime = "13hr26min",
                usageTime = TimeUnit.HOURS.toMillis(1),
                useTimes = 3,
                appNetPng = imgPath
            )
        )
    }
    // Sums the four entries: 13 + 2 + 1 + 1 hours gives 17 h, which is 61,200,000 ms.
    val totalTime = mockData.sumOf { it.usageTime }
    // Launch counts add up to 50 + 5 + 4 + 3 = 62, widened to Long below.
    val totalLaunches = mockData.sumOf { it.useTimes }
    viewmodel.totalTime.value = totalTime
    viewmodel.totalLaunches.value = totalLaunches.toLong()
    // maxBy throws on an empty list, so the mock list must keep at least one entry; here the
    // maximum is app1's 13 h, which is 46,800,000 ms.
    val chartMsg = UsageChartMsg(
        data = mockData,
        maxUsageTime = mockData.maxBy { it.usageTime }.usageTime,
        startTime = 0L
    )
    viewmodel.summary.value = chartMsg
    // The usage list shares the chart's data list, so both read the same entries.
    viewmodel.usageList.value = chartMsg.data
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        AppUsageUi(
            viewmodel,
            finishActivity = PreviewEmptyAction1,
            startSelectUsage = PreviewEmptyAction2,
            loadFinish = PreviewEmptyAction3
        )
    }
}
