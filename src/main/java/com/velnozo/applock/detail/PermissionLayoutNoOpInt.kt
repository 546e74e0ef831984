/*
 * A single shared Int callback that ignores its index and does nothing.
 */
package com.velnozo.applock.detail

import kotlin.jvm.functions.Function1 as DelayedStateCheck

internal object PermissionLayoutNoOpInt : DelayedStateCheck<Int, Unit> {
    override fun invoke(index: Int) {}
}
