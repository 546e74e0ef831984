/*
 * A DisposableEffect body as a singleton function object; it ignores its scope and returns a new
 * LockEffectDisposable on each call.
 */
package com.velnozo.applock.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private object LockEffectInitializer : Function1<DisposableEffectScope, DisposableEffectResult> {

    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return LockEffectDisposable()
    }
}
