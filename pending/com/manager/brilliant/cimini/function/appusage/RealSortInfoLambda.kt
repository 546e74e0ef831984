/*
 * Builds the chart's slices from useInfo: the first three entries as time-name pairs in data
 * order, plus one extra bucket. That bucket sums the time of every other entry and uses a string
 * resource as its label. All pairs are then sorted by time, largest first.
 */
package com.manager.brilliant.cimini.function.appusage

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.manager.brilliant.cimini.R

/**
 * 真正获取排序之后的前三个的逻辑
 */
class RealSortInfoLambda(
    private val resources: Resources,
    private val useInfo: MutableState<UsageChartMsg>
) {
    operator fun invoke(): List<Pair<Long, String>> {
        // Take the first 3 entries
        val sortedList = useInfo.value.data.toMutableList()
        val list = mutableListOf<Pair<Long, String>>()
        val top3List = sortedList.take(3)
        list.addAll(top3List.map { it.usageTime to it.appName })

        //数据len大于3，其他数据需要加上
        if (top3List.size < useInfo.value.data.size) {
            val otherSortedList = sortedList.toMutableList()
            otherSortedList.removeAll(top3List)

            val otherTime = otherSortedList.sumOf { it.usageTime }
            val appInfo = resources.getString(R.string.qj)
            list.add(otherTime to appInfo)
        }

        // 按从大到小排列
        if (list.size > 1) {
            list.sortWith(compareByDescending { it.first })
        }
        return list
    }
}
