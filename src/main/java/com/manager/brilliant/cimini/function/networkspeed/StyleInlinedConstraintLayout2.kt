/*
 * Coroutine loop that consumes constraint sets from the channel and animates progress between two
 * slots, startConstraint and endConstraint. direction says which slot is the current target. Each
 * new set goes into the other slot, progress animates toward direction, then direction flips.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Animates towards each constraint set received on the channel, alternating between start and end
internal class StyleInlinedConstraintLayout2(private val channel: Channel<ConstraintSet>, private val direction: MutableState<Int>, private val progress: Animatable<Float, AnimationVector1D>, private val animationSpec: AnimationSpec<Float>, private val finishedAnimationListener: (Function0<Unit>)?, private val startConstraint: MutableState<ConstraintSet>, private val endConstraint: MutableState<ConstraintSet>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (constraints in channel) {
            // If another set is already queued it replaces the one just received: with A and B
            // queued, A is taken by the loop and B is used.
            val newConstraints: ConstraintSet = channel.tryReceive().getOrNull() ?: constraints
            // When direction is 1, progress rests at 0, so the start set is on screen.
            val currentConstraints: ConstraintSet = if (direction.value == 1) startConstraint.value else endConstraint.value
            // A set equal to the current one causes no animation and no listener call.
            if (newConstraints != currentConstraints) {
                // Example: direction 1 stores the new set in end, animates to 1.0, then direction
                // becomes 0; the next set goes into start and animates back to 0.
                if (direction.value == 1) endConstraint.value = newConstraints else startConstraint.value = newConstraints
                // animateTo suspends until the animation finishes, so the next set is not read
                // until then.
                progress.animateTo(direction.value.toFloat(), animationSpec)
                direction.value = if (direction.value == 1) 0 else 1
                // Called only after the animation and the direction flip are done.
                finishedAnimationListener?.invoke()
            }
        }
    }
}
