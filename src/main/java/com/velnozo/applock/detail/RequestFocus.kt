/*
 * Moves keyboard focus to the given FocusRequester from a coroutine.
 */
package com.velnozo.applock.detail

import androidx.compose.ui.focus.FocusRequester

suspend fun requestFocus(focusRequester: FocusRequester) {
    // 请求焦点的实现
    focusRequester.requestFocus()
}
