/*
 * Handles a tap on an app row's lock switch. It first reports an event through a_2.R. Then, only
 * if overlay permission is granted, it adds the package to or removes it from the view model's
 * locked package set and writes that set to shared preferences. It also flips isLock in the list
 * the row came from and re-derives the lock-all setting. Without the permission nothing is toggled
 * and only the overlay tip is shown.
 */
package com.velnozo.applock.detail

import android.content.Context
import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.reflect.full.a_2

internal class AppItemClickAction(
    private val lockAppItemEntity: LockDetailItem,
    private val viewModel: LockDetailListViewModel,
    private val lockPosition: LockPosition,
    private val context: Context
) : ActionCallback<Unit> {
    override fun invoke() {
       // The lock_status value is taken before toggling, so tapping a locked app reports "close"
       // and tapping an unlocked one reports "open".
       a_2.R(
           null,
           "event_app_lock_switch",
           mapOf(
               "lock_status" to if (lockAppItemEntity.isLock) "close" else "open",
               "app_name" to lockAppItemEntity.packageName
           ),
       )
        // The event above is sent even when this check fails and the tap changes nothing else.
        if (viewModel.hasOverlayPermission.value) {
            val lockAppItem = lockAppItemEntity
            val isLocked = lockAppItem.isLock
            val pkg = lockAppItem.packageName
            if (isLocked) {
                viewModel.lockedPackages.remove(pkg)
                println("makeAppUnLock:${viewModel.lockedPackages}")
                // The whole set is written under one key, so each tap replaces the stored list
                // with the in-memory set as it stands after the removal.
                context.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
                    .edit().putStringSet("lock_app_key", viewModel.lockedPackages).apply()
                // Only the list that backs the tapped row is updated, so the other list keeps its
                // own copy of the entry as it was.
                when (lockPosition) {
                    LockPosition.ALREADY_LOCK -> {
                        val lock = viewModel.lockedApps
                        LockDetailListViewModel.setAppLockedInList(pkg, lock, false)
                    }

                    LockPosition.MY_LOCK -> {
                        val unlocked = viewModel.unlockedApps
                        LockDetailListViewModel.setAppLockedInList(pkg, unlocked, false)
                    }
                    LockPosition.SEARCH_LOCK -> {
                        val lock = viewModel.lockedApps
                        // The search results list is updated first. The app's home list is then
                        // looked up with unlocked apps checked before locked ones, so at most one
                        // of them is changed.
                        LockDetailListViewModel.setAppLockedInList(pkg, viewModel.searchResults, false)
                        // also update the list that holds this app
                        val unlocked = viewModel.unlockedApps
                        val findInUnlocked = unlocked.filter { it.packageName == pkg }
                        if (findInUnlocked.isNotEmpty()) {
                            LockDetailListViewModel.setAppLockedInList(pkg, unlocked, false)
                        } else {
                            val find = lock.filter { it.packageName == pkg }
                            if (find.isNotEmpty())
                                LockDetailListViewModel.setAppLockedInList(pkg, lock, false)
                        }
                    }
                }
                // update lock all flag
                val lock = viewModel.lockedApps
                val lockCur = lock.filter { it.isLock }
                val unLock = viewModel.unlockedApps
                val unLockCur = unLock.filter { it.isLock }
                // For example, with 10 apps in allApps, 6 locked entries in lockedApps plus 3 in
                // unlockedApps gives 9. That is not 10, so lock-all is switched off.
                val sizeEq = lockCur.size + unLockCur.size == viewModel.allApps.size
                // Unlocking can only clear the lock-all flag, never set it.
                if (!sizeEq) {
                    viewModel.setLockAllApps(context, false)
                }
            } else {
                viewModel.lockedPackages.add(pkg)
                println("makeAppLock:${viewModel.lockedPackages}")
                // Written after the add, so the stored set already includes the newly locked
                // package.
                context.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
                    .edit().putStringSet("lock_app_key", viewModel.lockedPackages).apply()
                when (lockPosition) {
                    LockPosition.ALREADY_LOCK -> {
                        val lock = viewModel.lockedApps
                        LockDetailListViewModel.setAppLockedInList(pkg, lock, true)
                    }

                    LockPosition.MY_LOCK -> {
                        val unlocked = viewModel.unlockedApps
                        LockDetailListViewModel.setAppLockedInList(pkg, unlocked, true)
                    }

                    // This branch mirrors the unlock path but passes true, using the same
                    // search-then-home-list order.
                    LockPosition.SEARCH_LOCK -> {
                        val lock = viewModel.lockedApps
                        LockDetailListViewModel.setAppLockedInList(pkg, viewModel.searchResults, true)
                        // also update the list that holds this app
                        val unlocked = viewModel.unlockedApps
                        val findInUnlocked = unlocked.filter { it.packageName == pkg }
                        if (findInUnlocked.isNotEmpty()) {
                            LockDetailListViewModel.setAppLockedInList(pkg, unlocked, true)
                        } else {
                            val find = lock.filter { it.packageName == pkg }
                            if (find.isNotEmpty())
                                LockDetailListViewModel.setAppLockedInList(pkg, lock, true)
                        }
                    }
                }
                // update lock all flag
                val lock = viewModel.lockedApps
                val lockCur = lock.filter { it.isLock }
                val unLock = viewModel.unlockedApps
                val unLockCur = unLock.filter { it.isLock }
                val sizeEq = lockCur.size + unLockCur.size == viewModel.allApps.size
                // Locking can only set the flag, never clear it. For example, 4 locked entries in
                // lockedApps plus 6 in unlockedApps equals 10 apps, so lock-all turns on.
                if (sizeEq) {
                    viewModel.setLockAllApps(context, true)
                }
            }
        } else {
            // The row's isLock and the stored set stay as they were. Only the tip's visibility
            // state is raised.
            viewModel.overlayTipVisible.value = true
        }
    }

}
