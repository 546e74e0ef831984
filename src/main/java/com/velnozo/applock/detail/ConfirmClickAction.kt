/*
 * Turns a no-argument confirm tap into a call of the index callback, always passing index 0.
 */
package com.velnozo.applock.detail

import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.jvm.functions.Function1 as DelayedStateCheck

internal class ConfirmClickAction(
    private val onConfirmClick: DelayedStateCheck<@ParameterName(name = "index") Int, Unit>
) : ActionCallback<Unit> {
    override fun invoke() {
        onConfirmClick.invoke(0)
    }
}
