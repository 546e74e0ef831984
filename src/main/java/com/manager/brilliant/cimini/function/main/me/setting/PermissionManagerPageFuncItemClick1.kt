/*
 * Wraps a click callback with a shared MutableLongState so that rapid repeat taps are dropped; the
 * stored timestamp moves only when click actually runs.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.runtime.MutableLongState

class PermissionManagerPageFuncItemClick1(private val time: Int, private val lastClickTime: MutableLongState, private val click: () -> Unit) : () -> Unit {
    override fun invoke() {
        // 防止重复点击：距上次点击不足 time 毫秒时忽略
        val invokeTime = System.currentTimeMillis()
        // For example, with time 500 and a last click at 1000, a tap at 1400 gives 900, which is
        // below 1000, so it is ignored; a tap at 1500 passes.
        if (invokeTime - time >= lastClickTime.longValue) {
            click.invoke()
            lastClickTime.longValue = invokeTime
        }
    }
}
