/*
 * Calls PasswordActivity.inputContent again with the captured view model. The flags given to
 * invoke are ignored. The stored changed value gets its lowest bit set and passes through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velnozo.applock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class InputContentLambda(
       private val activity: PasswordActivity,
       private val viewModel: PasswordViewModel,
       private val changed: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(
      composer: Composer,
      flags: Int
    ) {
     activity.inputContent(viewModel, composer, updateChangedFlags(changed or 1))
    }
}
