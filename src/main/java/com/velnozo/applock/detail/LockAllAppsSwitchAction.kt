/*
 * Flips the lock-all-apps switch. It first passes an event to a_2.R, then either unlocks or locks
 * every app in vm.allApps. Each branch stores the all-apps flag in LockPrefs and sets each item's
 * isLock. It also updates lockedPackages, rebuilds lockedApps and unlockedApps, and flips
 * vm.lockAllApps. Last, it saves lockedPackages under lock_app_key, which keeps the lists and the
 * stored set in step with the switch.
 */
package com.velnozo.applock.detail

import android.content.Context
import androidx.core.content.edit
import kotlin.reflect.full.a_2

internal class LockAllAppsSwitchAction(
    val vm: LockDetailListViewModel,
    val context: Context
) : Function0<Unit> {
    override operator fun invoke() {
        // lock_status names the state being switched to: if lockAllApps is true now the event says
        // close, and if it is false the event says open.
        a_2.R(
            null,
            "event_app_lock_status_switch",
            linkedMapOf(
                "lock_status" to if (vm.lockAllApps.value) "close" else "open",
                "setting_type" to "all"
            )
        )
        // This branch runs when all apps are locked before the toggle, so it unlocks them.
        if (vm.lockAllApps.value) {
            context.getSharedPreferences(
                "LockPrefs",
                Context.MODE_PRIVATE
            ).edit { putBoolean("lock_all_app_key", false) }
            // The copy keeps hold of the items so that unlockedApps can be refilled from them
            // after it is cleared.
            val tmp = mutableListOf<LockDetailItem>()
            tmp.addAll(vm.allApps)
            tmp.forEach {
                it.isLock = false
                vm.lockedPackages.remove(it.packageName)
            }
            vm.unlockedApps.clear()
            vm.unlockedApps.addAll(tmp)
            vm.lockedApps.clear()
            vm.lockAllApps.value = false
            context.getSharedPreferences(
                "LockPrefs",
                Context.MODE_PRIVATE
            ).edit {
                // This save happens after the loop, so the stored set reflects every removal; it
                // replaces the whole stored set.
                putStringSet("lock_app_key", vm.lockedPackages)
            }
        } else {
            // This branch runs when lock-all is off, so it locks every app.
            context.getSharedPreferences(
                "LockPrefs",
                Context.MODE_PRIVATE
            ).edit { putBoolean("lock_all_app_key", true) }
            val tmp = mutableListOf<LockDetailItem>()
            tmp.addAll(vm.allApps)
            tmp.forEach {
                it.isLock = true
                // lockedPackages is a set-like store, so adding packages that are already locked
                // leaves no duplicates in the saved set.
                vm.lockedPackages.add(it.packageName)
            }
            vm.lockedApps.clear()
            vm.lockedApps.addAll(tmp)
            vm.unlockedApps.clear()
            vm.lockAllApps.value = true
            context.getSharedPreferences(
                "LockPrefs",
                Context.MODE_PRIVATE
            ).edit {
                putStringSet("lock_app_key", vm.lockedPackages)
            }
        }
    }
}
