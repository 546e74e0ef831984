package com.manager.brilliant.cimini.function.util;

import android.net.TrafficStats;

import actions.ComposableBiAction;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.x1_2;

public abstract class NetworkSpeedMonitor {
    public static long downloadSpeed;
    public static x1_2 monitorJob;
    public static long startRxBytes;
    public static long startTxBytes;
    public static long uploadSpeed;
    public static final kotlin.g_2 serviceScope = kotlin.i_2.c(NetworkSpeedMonitor$serviceScope$2.INSTANCE);

    public static void startMonitoringSpeed(ComposableBiAction composableBiAction) {
        // At most one monitor runs; a second call while the job exists is a no-op, even with a
        // different callback.
        if (monitorJob != null) {
            return;
        }
        // Baseline byte counters taken before the job starts, so speeds are measured from this
        // point.
        startRxBytes = TrafficStats.getTotalRxBytes();
        startTxBytes = TrafficStats.getTotalTxBytes();
        // Launched on the lazily created service scope; once set, monitorJob is never cleared
        // here, so monitoring cannot be restarted through this method.
        monitorJob = t_2.Y((c0_2) serviceScope.getValue(), n0_2.c, null, new NetworkSpeedMonitor$startMonitoringSpeed$2(composableBiAction, null), 2);
    }
}
