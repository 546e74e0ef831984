/*
 * Ends a Compose disposable effect: when the effect leaves composition or restarts, dispose calls
 * DetailCleanup.run.
 */
package com.velnozo.applock.detail;

import androidx.compose.runtime.DisposableEffectResult;

import cleanup.DetailCleanup;

public final class LockEffectDisposable implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        DetailCleanup.run();
    }
}
