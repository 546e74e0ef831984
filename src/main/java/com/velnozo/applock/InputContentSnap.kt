/*
 * Puts the shake offset back to zero, but only while the fourth digit is empty; otherwise the
 * offset is left as it is.
 */
package com.velnozo.applock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun inputContentSnap(
      activity: PasswordActivity,
      animatable: Animatable<Float, AnimationVector1D>
) {
    if(activity.viewModel.digit4.value.isEmpty()) animatable.snapTo(0f)
}
