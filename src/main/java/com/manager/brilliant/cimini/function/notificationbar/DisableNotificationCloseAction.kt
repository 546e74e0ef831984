/*
 * Wraps an injected close callback as an object that can be passed wherever a () -> Unit is
 * accepted.
 */
package com.manager.brilliant.cimini.function.notificationbar

/**
 * 关闭按钮的点击回调。
 *
 * - **回调行为**：触发调用者注入的 [onClose] 回调。
 */
private class DisableNotificationCloseAction(
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClose.invoke()
    }
}
