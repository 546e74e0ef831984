package com.velnozo.applock.detail

import functions.DelayedStateCheck

/**
 * Placeholder confirm callback that ignores the index.
 */
internal object PermissionLayoutNoOpInt : DelayedStateCheck<Int> {
    override fun invoke(index: Int) {}
}
