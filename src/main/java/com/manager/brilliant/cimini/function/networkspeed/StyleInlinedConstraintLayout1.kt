/*
 * Offers a constraint set to the channel through trySend, which returns at once instead of
 * suspending; its result is not checked.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class StyleInlinedConstraintLayout1(private val channel: Channel<ConstraintSet>, private val constraintSet: ConstraintSet) : Function0<Unit> {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
