package com.velnozo.applock

import android.app.usage.UsageEvents
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import kotlin.jvm.functions.Function0 as ActionCallback
import app.permission.MediaFetcher

// Creates AppLocker's polling task:
//  - Reads the usage events of the last 500ms.
//  - When a locked package comes to the foreground and is not in `tracked`,
//    opens [PasswordActivity].
//  - When a tracked package moves to the background, remembers the time; a
//    tracked package coming back to the foreground resets it.
//  - Once that time is older than the interval and stay-unlock is off,
//    `tracked` is cleared.
//  - Reschedules itself every 500ms while the locker is enabled.
internal class LockerServiceRunnable(
    private val appLocker: AppLocker
) : ActionCallback<Runnable> {

    override fun invoke(): Runnable {
        return Runnable {
            tick(appLocker)
        }
    }

    private fun tick(locker: AppLocker) {
        // Drops any pending tick so only one polling chain runs, even if the runnable is posted
        // again from elsewhere.
        locker.handler.removeCallbacksAndMessages(null)
        val ctx = locker.appContext
        val prefs = ctx.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
        // A missing preference counts as enabled, so the locker runs until it is explicitly turned
        // off.
        if (!prefs.getBoolean("app_lock_is_open", true)) {
            // Locker disabled — don't reschedule.
            return
        }
        // Copied so the loop reads a fixed snapshot of the locked packages.
        val lockedSet: Set<String> = prefs.getStringSet("lock_app_key", emptySet())!!.toSet()
        // The 500ms window matches the reschedule delay, so consecutive ticks cover adjacent spans
        // of events.
        val stats = locker.usageStats.queryEvents(
            System.currentTimeMillis() - 500,
            System.currentTimeMillis()
        )
        // One Event object is reused and refilled by each getNextEvent call.
        val event = UsageEvents.Event()
        val trackers = locker.tracked

        while (stats.hasNextEvent()) {
            stats.getNextEvent(event)
            when (event.eventType) {
                UsageEvents.Event.MOVE_TO_FOREGROUND -> {
                    // Don't re-lock our own PasswordActivity.
                    if (event.className == "com.velnozo.applock.PasswordActivity") continue
                    val pkg = event.packageName
                    if (pkg in lockedSet &&
                        MediaFetcher.hasUsageStatsPermission(ctx) &&
                        Settings.canDrawOverlays(ctx) &&
                        pkg !in trackers
                    ) {
                        var appName: String? = null
                        try {
                            val pm: PackageManager = ctx.packageManager
                            val info: ApplicationInfo =
                                pm.getApplicationInfo(pkg, 0)
                            appName = pm.getApplicationLabel(info).toString()
                        } catch (_: PackageManager.NameNotFoundException) {}
                        val intent = Intent(ctx, PasswordActivity::class.java).apply {
                            // NEW_TASK is required to start an activity from a non-activity
                            // context.
                            addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            putExtra("package", pkg)
                            putExtra("type", 1)
                            putExtra("app_name", appName)
                        }
                        ctx.startActivity(intent)
                    }
                    // A tracked app returning to the foreground cancels the pending expiry.
                    if (pkg in trackers) {
                        locker.lastCheckTime = null
                    }
                }
                UsageEvents.Event.MOVE_TO_BACKGROUND -> {
                    if (event.packageName in trackers) {
                        // Marks when a tracked app left the foreground; a later background event
                        // moves this time forward.
                        locker.lastCheckTime = System.currentTimeMillis()
                    }
                }
            }
        }
        locker.lastCheckTime?.let { last ->
            if (System.currentTimeMillis() - last > locker.intervalMs &&
                !prefs.getBoolean("app_lock_stay_unlock", false) &&
                trackers.isNotEmpty()
            ) {
                trackers.clear()
                locker.lastCheckTime = null
            }
        }
        // Reposts the locker's own runnable, so polling continues every 500ms.
        locker.handler.postDelayed(
            locker.lockerService.value,
            500L
        )
    }
}
