/*
 * Switches locking for newly installed apps. It passes an event to a_2.R, stores the new value
 * under lock_new_install_app in LockPrefs, and writes the same value to vm.isSelectMode.
 */
package com.velnozo.applock.detail

import android.content.Context
import androidx.core.content.edit
import kotlin.reflect.full.a_2

internal class LockStatusSwitchAction(
    val vm: LockDetailListViewModel,
    val context: Context
) : Function0<Unit> {
    override operator fun invoke() {
        // lock_status names the new state, so a setting that is currently on reports close.
        a_2.R(
            null,
            "event_app_lock_status_switch",
            linkedMapOf(
                "lock_status" to if (vm.isSelectModeState.value) "close" else "open",
                "setting_type" to "auto"
            )
        )
        // true means the option is on right now, so this branch turns it off.
        if (vm.isSelectModeState.value) {
            context.getSharedPreferences(
                "LockPrefs",
                Context.MODE_PRIVATE
            ).edit { putBoolean("lock_new_install_app", false) }
            vm.isSelectMode.value = false
        } else {
            context.getSharedPreferences(
                "LockPrefs",
                Context.MODE_PRIVATE
            ).edit { putBoolean("lock_new_install_app", true) }
            vm.isSelectMode.value = true
        }
    }
}
