/*
 * Click handler for a row's stop button. It does nothing unless canStop was true when the action
 * was built; otherwise it opens the app's settings through the view model.
 */
package com.manager.brilliant.cimini.function.appusage

import android.content.Context

// 统一调度 停止运行，包名为空不触发功能
class StopClickAction(
    private val canStop: Boolean,
    private val data: UsageMsg,
    private val vm: AppUsageViewmodel,
    private val context: Context
) :
    () -> Unit {
    operator override fun invoke() {
        if (canStop) {
            val packageName = data.packageName
            // 只有包名不为空时才跳转
            if (packageName != null) {
                vm.openAppSettings(context, packageName)
            }
        }
    }
}
