package com.velnozo.applock.detail

import functions.ActionCallback

/**
 * Placeholder dismiss callback that does nothing.
 */
internal object PermissionLayoutNoOp : ActionCallback {
    override fun invoke() {
    }
}
