/*
 * A pointer-input handler that closes a dropdown: a tap anywhere in the scope sets the shared menu
 * state to false.
 */
package com.velnozo.applock.detail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class DropdownTapDismiss(
    val showMenuState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(scope: PointerInputScope) {
        // detectTapGestures keeps listening until the pointer-input coroutine is cancelled, so
        // every later tap also closes the menu.
        scope.detectTapGestures {
            showMenuState.value = false
        }
    }
}
