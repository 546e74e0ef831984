/*
 * Dismiss handler for the usage-access permission dialog. It reports a click event and clears the
 * refreshing state. If usage access is still not granted, it then closes the screen through
 * finishActivity.
 */
package com.manager.brilliant.cimini.function.appusage

import android.content.Context

/**
 * 使用情况权限弹窗的点击回调
 */
class DismissAction(private val viewmodel: AppUsageViewmodel, private val context: Context, private val finishActivity: () -> Unit) :
    () -> Unit {
    operator override fun invoke() {
        // 1. 埋点上报
        kotlin.reflect.full.a_2.R(null, "event_authority_dialog_click", linkedMapOf("authority" to "appusage"))

        // 2. 更新 Compose 状态
        viewmodel.isRefreshing.value = false

        // 3. 未获得使用情况访问权限时结束页面
        if (!viewmodel.checkUsageAccess(context)) {
            finishActivity.invoke()
        }
    }
}
