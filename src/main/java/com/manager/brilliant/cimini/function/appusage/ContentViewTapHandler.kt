/*
 * Listens for press gestures on a pointer input scope and hands each press to a PressHandler built
 * from the view model.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// 컨텐츠 영역 누름 제스처 처리 헬퍼
private suspend fun PointerInputScope.contentViewTapHandler(
    viewmodel: AppUsageViewmodel
) {
    detectTapGestures(onPress = PressHandler(viewmodel))
}
