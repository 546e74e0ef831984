/*
 * Polls total device traffic every four seconds and reports the kilobytes received and sent since
 * the previous report. Reports run on the main thread and only while the screen is interactive.
 * The byte baselines and last speeds are held on NetworkSpeedMonitor, and they change only when a
 * report is made.
 */
package com.manager.brilliant.cimini.function.util

import android.content.Context
import android.net.TrafficStats
import android.os.PowerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import t3.AppLocator

suspend fun CoroutineScope.monitorNetworkSpeed(
    onSpeedChange: (downloadSpeedKB: Long, uploadSpeedKB: Long) -> Unit
) {
    delay(4_000)
    while (true) {
        val rxBytes = TrafficStats.getTotalRxBytes()
        val txBytes = TrafficStats.getTotalTxBytes()
        // Example: 5,000,000 received bytes over a 4,000,000 baseline gives 976 by integer
        // division.
        val downloadSpeed = ((rxBytes - NetworkSpeedMonitor.startRxBytes) / 1024)
        val uploadSpeed = ((txBytes - NetworkSpeedMonitor.startTxBytes) / 1024)
        // Skipping leaves the baseline untouched, so the next delta spans a longer period.
        if ((downloadSpeed > uploadSpeed && downloadSpeed == NetworkSpeedMonitor.downloadSpeed) || (downloadSpeed <= uploadSpeed && uploadSpeed == NetworkSpeedMonitor.uploadSpeed)) {
            delay(4_000)
            continue
        }
        if (!isActive) {
            break
        }
        val powerManager = AppLocator.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isInteractive) {
            delay(4_000)
            continue
        }
        NetworkSpeedMonitor.startRxBytes = rxBytes
        NetworkSpeedMonitor.startTxBytes = txBytes
        withContext(Dispatchers.Main) {
            onSpeedChange(downloadSpeed, uploadSpeed)
            NetworkSpeedMonitor.downloadSpeed = downloadSpeed
            NetworkSpeedMonitor.uploadSpeed = uploadSpeed
        }
        delay(4_000)
    }
}
