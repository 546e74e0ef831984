/*
 * A no-op callback for anywhere a () -> Unit is required.
 */
package com.manager.brilliant.cimini.function.util.compose

internal object ShakeEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
