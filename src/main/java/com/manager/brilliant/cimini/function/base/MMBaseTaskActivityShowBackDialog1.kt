/*
 * When hasFlag returns false, clears isBackDialogShown and calls onPrepare again; otherwise it
 * does nothing.
 */
package com.manager.brilliant.cimini.function.base

// 未标记时重置返回弹窗状态并重新准备
internal class BackDialogResumeAction(private val activity: BaseTaskActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.hasFlag()) {
            activity.isBackDialogShown = false
            activity.onPrepare()
        }
    }
}
