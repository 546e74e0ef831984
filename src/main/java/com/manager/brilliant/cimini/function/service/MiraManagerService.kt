/*
 * Runs as a long-lived service that samples network speed to refresh a resident notification and
 * sets up an app locker with its broadcast receivers. A screen receiver restarts sampling when the
 * screen turns on, and clears the monitor's byte baselines and job when it turns off. onDestroy
 * unregisters each receiver registered in onCreate and removes the locker's queued callback.
 * onStartCommand reschedules the locker on each start.
 */
package com.manager.brilliant.cimini.function.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.service.KeepAliveService
import com.applovin.impl.sdk.y_2
import com.velnozo.applock.AppLocker
import com.velnozo.applock.LockComponents
import com.manager.brilliant.cimini.function.util.NetworkSpeedMonitor
import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper
import com.manager.brilliant.cimini.function.util.ScreenStateReceiver

class MiraManagerService : KeepAliveService() {

    /**
     * Nullable, so onDestroy only unregisters it if onCreate created it.
     */
    var screenStateReceiver: ScreenStateReceiver? = null

    /**
     * Set in onCreate, while onStartCommand and onDestroy read it, so they rely on onCreate having
     * run first.
     */
    lateinit var appLocker: AppLocker
    lateinit var receiverManager: LockComponents

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate() {
        super.onCreate()

        // 注册屏幕状态监听
        screenStateReceiver = ScreenStateReceiver { isScreenOn ->
            if (isScreenOn) {
                // Each speed update ignores both values and just rebuilds the resident
                // notification.
                NetworkSpeedMonitor.startMonitoringSpeed { _, _ ->
                    ResidentNotificationHelper.showResidentNotification(this)
                }
            } else {
                // Zeroing the baselines and dropping the job reference lets the next screen-on
                // sample from fresh counters.
                NetworkSpeedMonitor.startRxBytes = 0L
                NetworkSpeedMonitor.startTxBytes = 0L
                NetworkSpeedMonitor.monitorJob?.cancel(null)
                NetworkSpeedMonitor.monitorJob = null
            }
        }

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Registered on the application context, so onDestroy unregisters through that same
        // context.
        applicationContext.registerReceiver(screenStateReceiver, filter)

        // Starts sampling at once rather than waiting for a screen-on broadcast, since the service
        // may be created while the screen is already on.
        NetworkSpeedMonitor.startMonitoringSpeed { _, _ ->
            ResidentNotificationHelper.showResidentNotification(this)
        }

        appLocker = AppLocker(this)
        appLocker.scheduleLocker()

        receiverManager = LockComponents(this, appLocker).apply {
            val screenFilter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
            }
            // context here is the LockComponents property, the same one onDestroy uses to
            // unregister.
            ContextCompat.registerReceiver(context, screenReceiver, screenFilter, ContextCompat.RECEIVER_EXPORTED)

            val packageFilter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Package broadcasts carry a package: URI, so without this data scheme the filter
                // would match none of them.
                addDataScheme("package")
            }
            ContextCompat.registerReceiver(context, delayTask, packageFilter, ContextCompat.RECEIVER_EXPORTED)

            // These three actions are in-process broadcasts, registered with LocalBroadcastManager
            // rather than the system.
            LocalBroadcastManager.getInstance(context).apply {
                val packageFilter = IntentFilter("appLock.intents.appActivated")
                registerReceiver(packageReceiver, packageFilter)

                val userPresentFilter = IntentFilter("start.appLock.intents.appActivated")
                registerReceiver(userPresentReceiver, userPresentFilter)

                val cleanupFilter = IntentFilter("stop.appLock.intents.appActivated")
                registerReceiver(cleanupReceiver, cleanupFilter)
            }
        }
    }

    override fun onDestroy() {
        NetworkSpeedMonitor.startRxBytes = 0L
        NetworkSpeedMonitor.startTxBytes = 0L
        NetworkSpeedMonitor.monitorJob?.cancel(null)
        NetworkSpeedMonitor.monitorJob = null
        screenStateReceiver?.let {
            applicationContext.unregisterReceiver(it)
        }

        receiverManager.apply {
            context.unregisterReceiver(screenReceiver)
            context.unregisterReceiver(delayTask)

            LocalBroadcastManager.getInstance(context).apply {
                unregisterReceiver(packageReceiver)

                unregisterReceiver(userPresentReceiver)
                unregisterReceiver(cleanupReceiver)
            }
        }
        // Removes the lockerService runnable from the locker's handler so none stays queued after
        // the service is destroyed.
        appLocker.handler.removeCallbacks(appLocker.lockerService.value)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        appLocker.scheduleLocker()
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and reschedules the locker.
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Runs a callback on the main thread two seconds after the user removes the app's task.
        Handler(Looper.getMainLooper()).postDelayed(y_2(17), 2000)
    }
}
