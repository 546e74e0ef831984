/*
 * Wraps an injected confirm callback as an object that can be passed wherever a () -> Unit is
 * accepted.
 */
package com.manager.brilliant.cimini.function.notificationbar

/**
 * 确认按钮的点击回调。
 *
 * - **回调行为**：触发调用者注入的 [onConfirm] 回调。
 */
private class DisableNotificationConfirmAction(
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
    }
}
