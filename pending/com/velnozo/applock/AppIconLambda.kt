/*
 * Calls PasswordActivity.appIcon again with the package name, modifier and changed flags it
 * captured. The flags given to invoke are ignored. The captured flags get their lowest bit set and
 * pass through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velnozo.applock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class AppIconLambda(
      private val activity: PasswordActivity,
      private val packageName: String,
      private val modifier: Modifier,
      private val changed: Int
): Function2<Composer, Int, Unit> {
   override fun invoke(
     composer: Composer,
     flags: Int
   ) {
      // The modifier and package name are fixed when this object is built, so every call redraws
      // the same icon.
      activity.appIcon(packageName, modifier, composer, updateChangedFlags(changed or 1))
   }
}
