/*
 * Builds a full-width button by wrapping a ConstraintLayout around CommonButtonConstraintContent,
 * which receives the layout scope, an empty lambda, the enabled flag, the click handler and the
 * label.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * 这里使用ConstraintLayout实现自定义的按钮，宽度占满父布局。
 */
@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    content: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // fillMaxWidth comes first in the chain, so any caller modifier is applied after the
    // full-width rule.
    val layoutModifier = Modifier.fillMaxWidth().then(modifier)

    ConstraintLayout(modifier = layoutModifier) {
        // The ConstraintLayout scope is passed as this, and the returned value is invoked
        // immediately.
        CommonButtonConstraintContent(this, {}, enabled, onClick, content).invoke()
    }
}
