/*
 * A restart lambda for the main layout. When Compose recomposes that scope, it calls the
 * activity's layout again with the saved flags. The lowest bit is set, and updateChangedFlags
 * adjusts the flags for the new call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velnozo.applock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PasswordActivityOnMainLayout4(
    private val activity: PasswordActivity,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Restart the layout with the force-recompose flag set
        activity.OnMainLayout(p1, updateChangedFlags(changed or 1))
    }
}
