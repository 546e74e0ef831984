/*
 * Handles a key press. It starts a vibration with 40, then passes the pressed value and the
 * context to the view model's onDigitEntered.
 */
package com.velnozo.applock

import android.content.Context

class KeyBoardDigitLambda(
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
