/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package com.velnozo.applock.detail

import kotlin.jvm.functions.Function0 as ActionCallback

internal object PermissionLayoutNoOp : ActionCallback<Unit> {
    override fun invoke() {
    }
}
