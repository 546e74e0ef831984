/*
 * Calls PasswordActivity.keyBoard again with the captured view model and the supplied composer.
 * The incoming flags argument is ignored. The stored changed value gets its lowest bit set and
 * passes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velnozo.applock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class KeyBoardLambda(
   private val activity: PasswordActivity,
   private val passwordViewModel: PasswordViewModel,
   private val changed: Int
): Function2<Composer, Int, Unit> {
     override fun invoke(
          composer: Composer,
          flags: Int
     ) {
        val ZERO = PasswordActivity.ZERO
       activity.keyBoard(passwordViewModel, composer, updateChangedFlags(changed or 1))
     }
}
