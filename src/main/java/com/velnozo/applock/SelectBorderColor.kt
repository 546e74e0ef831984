/*
 * Picks the indicator border color. It returns white only while the fourth digit is filled and the
 * error flag is set, as after a failed entry. Otherwise the border is transparent.
 */
package com.velnozo.applock

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.manager.brilliant.cimini.function.theme.Colors

class SelectBorderColor (
      private val activity: PasswordActivity,
      private val pswIndicatorIsErrorState: MutableState<Boolean>
): Function0<Color> {
    override fun invoke(): Color {
       return if (activity.viewModel.digit4.value.isNotEmpty() && pswIndicatorIsErrorState.value) {
         Colors.White
       } else {
         Color.Transparent
       }
    }
}
