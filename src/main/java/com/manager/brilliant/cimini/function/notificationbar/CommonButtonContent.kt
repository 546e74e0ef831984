/*
 * Holds a modifier, label, enabled flag and click callback, and on invoke passes them unchanged to
 * CommonButton.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * @describe
 *  通用按钮
 */
class CommonButtonContent(
    private val modifier: Modifier,
    val content: String,
    val enable: Boolean,
    val onClick: () -> Unit,
) {
    @Composable
    fun invoke() {
        CommonButton(modifier, content, enable, onClick)
    }
}
