/*
 * Holds the parts an app-lock check uses: the usage-stats service, a set of tracked package names,
 * a 5000 ms interval value, and a handler bound to its own background thread named App_Lock.
 * scheduleLocker posts the locker runnable to that thread.
 */
package com.velnozo.applock

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Handler
import android.os.HandlerThread

class AppLocker(
    context: Context,
) {

    @JvmField
    var lastCheckTime: Long? = null

    /**
     * Built on the first scheduleLocker call, and the same Runnable is posted on every later call.
     */
    @JvmField
    val lockerService: Lazy<Runnable> = lazy { LockerServiceRunnable(this).invoke() }

    val appContext: Context = context
    @JvmField
    val tracked: MutableSet<String> = HashSet()

    var usageStats: UsageStatsManager =
        context.getSystemService("usagestats") as UsageStatsManager
    lateinit var handler: Handler
    val intervalMs: Long = 5000

    fun scheduleLocker() {
        handler.post(lockerService.value)
    }

    init {
        appContext.getSharedPreferences("LockPrefs", 0)
        val handlerThread = HandlerThread("App_Lock")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }
}
