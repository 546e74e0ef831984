/*
 * Composes TopDetailContent for the stored viewmodel, the same as TopDetailContentLambda1.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable

/**
 * 详情顶部详细信息,当前数据类型的使用时间信息
 */
class TopDetailContentLambda3(private val vm: AppUsageViewmodel) {
    @Composable
    operator fun invoke() {
        TopDetailContent(vm)
    }
}
