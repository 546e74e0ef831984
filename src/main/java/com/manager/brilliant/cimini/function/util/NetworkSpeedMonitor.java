/*
 * Keeps process-wide network speed state in static fields. startMonitoringSpeed records the
 * device's total received and sent byte counters as a baseline, then launches one coroutine in the
 * lazily created service scope and passes it the callback. Other code reads downloadSpeed and
 * uploadSpeed.
 */
package com.manager.brilliant.cimini.function.util;

import android.net.TrafficStats;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class NetworkSpeedMonitor {
    public static long downloadSpeed;
    public static Job monitorJob;
    public static long startRxBytes;
    public static long startTxBytes;
    public static long uploadSpeed;
    public static final kotlin.Lazy serviceScope = kotlin.LazyKt.lazy(NetworkSpeedMonitor$serviceScope$2.INSTANCE);

    public static void startMonitoringSpeed(Function2 composableBiAction) {
        // While a job is stored, further calls do nothing and keep the first baseline and
        // callback; nothing in this class clears monitorJob.
        if (monitorJob != null) {
            return;
        }
        startRxBytes = TrafficStats.getTotalRxBytes();
        startTxBytes = TrafficStats.getTotalTxBytes();
        monitorJob = NetworkSpeedMonitorJobs.launchSpeedMonitor((CoroutineScope) serviceScope.getValue(), composableBiAction);
    }
}
