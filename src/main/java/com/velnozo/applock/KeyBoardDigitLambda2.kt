/*
 * Handles a key press the same way: a vibration with 40 first, then the value and context go to
 * the view model's onDigitEntered.
 */
package com.velnozo.applock

import android.content.Context

class KeyBoardDigitLambda2(
   private val activity: PasswordActivity,
   private val passwordViewModel: PasswordViewModel,
   private val context: Context
): Function1<String, Unit> {
     override fun invoke(
          value: String
     ) {
        PasswordActivity.startVibrate(activity, 40)
        passwordViewModel.onDigitEntered(context, value)
     }
}
