/*
 * Renders one usage row. It works out the row's share of the total usage time, or of the total
 * launch count, from the view model. It decides whether a stop action is offered and lays the row
 * out in an 82 dp constraint layout through ItemConstraintContent.
 */
package com.manager.brilliant.cimini.function.appusage

import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

class AppUsageItemLambda(
    private val isLast: Boolean,
    private val data: UsageMsg,
    private val isTimeList: Boolean,
    private val viewmodel: AppUsageViewmodel,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    operator override fun invoke(composer: Composer?, changed: Int) {
        // 1. 获取上下文
        val context = LocalContext.current

        // 2. 计算进度条占比，总量为 0 时为 0
        val targetProgress = if (this.isTimeList) {
            // A zero total falls back to 0 instead of dividing. For example, usageTime 30 with
            // totalTime 120 gives 0.25.
            if (viewmodel.totalTime.value.toLong() != 0L) {
                data.usageTime / viewmodel.totalTime.value.toFloat()
            } else 0f
        } else {
            // Launch mode divides useTimes by totalLaunches, so 3 of 12 launches gives 0.25.
            if (viewmodel.totalLaunches.value.toLong() != 0L) {
                data.useTimes / viewmodel.totalLaunches.value.toFloat()
            } else 0f
        }

        // 3. 包名与是否可以停止运行
        val packageName = data.packageName
        // A null or empty package name skips the installed check, so the !! below only ever sees a
        // non-empty name.
        val isInstalled = if (!TextUtils.isEmpty(packageName)) {
            isPackageInstalled(context, packageName!!)
        } else {
            false
        }

        // Stopping is offered only when the row has a nonzero share, its package is installed, and
        // that package is not this app itself.
        val canStop = targetProgress > 0.0f &&
                !TextUtils.equals(context.packageName, packageName) &&
                isInstalled

        // 4. UI 构建
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
        ) {
            ItemConstraintContent(
                scope = this,
                isLast = isLast,
                data = data,
                canStop = canStop,
                viewmodel = viewmodel,
                context = context,
                isTimeList = isTimeList,
                animationProgress = targetProgress
            )
        }
    }
}
