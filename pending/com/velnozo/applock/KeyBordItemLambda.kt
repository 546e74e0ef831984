/*
 * Calls PasswordActivity.keyBoardItem again for one key, using the captured key value and click
 * callback. The flags given to invoke are ignored. The captured changed value gets its lowest bit
 * set and passes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velnozo.applock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class KeyBordItemLambda(
       private val activity: PasswordActivity,
       private val value: String,
       private val onClick: (String) -> Unit,
       private val changed: Int
): Function2<Composer, Int, Unit> {
   override fun invoke(
     composer: Composer,
     flags: Int
   ) {
     activity.keyBoardItem(value, onClick, composer, updateChangedFlags(changed or 1))
   }
}
