/*
 * Shared callback that does nothing, for slots that require a click handler.
 */
package com.manager.brilliant.cimini.function.photoprivacy

val EmptyTitleBarAction: () -> Unit = {
    // 空点击事件
}
