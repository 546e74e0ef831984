/*
 * Wraps a no-argument dismiss callback and passes each call straight through to it.
 */
package com.velnozo.applock.detail

import kotlin.jvm.functions.Function0 as ActionCallback

internal class DismissAction(
    private val onDismissRequest: ActionCallback<Unit>
) : ActionCallback<Unit> {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
