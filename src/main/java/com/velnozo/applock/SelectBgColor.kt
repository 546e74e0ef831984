/*
 * Picks the indicator fill color. It returns white only while the fourth digit is filled and the
 * error flag is set, such as in the 500 ms after a shake. Otherwise it returns BlackAlpha30.
 */
package com.velnozo.applock

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.manager.brilliant.cimini.function.theme.Colors

class SelectBgColor(
       private val activity: PasswordActivity,
       private val pswIndicatorIsErrorState: MutableState<Boolean>
): Function0<Color> {
    override fun invoke(): Color {
      return if (activity.viewModel.digit4.value.isNotEmpty() && pswIndicatorIsErrorState.value) {
        Colors.White
      } else {
        Colors.BlackAlpha30
      }
    }
}
