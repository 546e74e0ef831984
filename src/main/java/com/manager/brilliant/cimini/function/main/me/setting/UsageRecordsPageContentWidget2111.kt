/*
 * Forwards each invocation directly to the supplied onBackPress callback.
 */
package com.manager.brilliant.cimini.function.main.me.setting

internal class UsageRecordsPageContentWidget2111(private val onBackPress: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackPress.invoke()
    }
}
