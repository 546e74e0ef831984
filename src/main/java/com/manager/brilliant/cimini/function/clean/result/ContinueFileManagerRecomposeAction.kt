/*
 * Callable wrapper that renders the ContinueFileManager composable, with no arguments, when
 * invoked during composition.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable

class ContinueFileManagerRecomposeAction {
    @Composable
    operator fun invoke() {
        ContinueFileManager()
    }
}
