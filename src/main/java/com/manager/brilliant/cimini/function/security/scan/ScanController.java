/*
 * Restarts the local device scan by replacing the current scanner task with a fresh NbScanTask.
 * The shared engine instance is created lazily and only once, with synchronized initialisation,
 * from NbScanEngineInstance2Kt.
 */
package com.manager.brilliant.cimini.function.security.scan;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Job;

import com.manager.brilliant.cimini.function.security.ScanStarter;

public final class ScanController {
    public static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NbScanEngineInstance2Kt::getNbScanEngineInstance);
    public LanDeviceScanner task;
    public ScanStarter scanStarter;

    public final void restart() {
        // The old task's scan and ping jobs are cancelled before the task is dropped, so they are
        // asked to stop before the replacement starts.
        LanDeviceScanner lanDeviceScanner = this.task;
        if (lanDeviceScanner != null) {
            Job scanJob = lanDeviceScanner.scanJob;
            if (scanJob != null) {
                scanJob.cancel(null);
            }
            Job pingJob = lanDeviceScanner.pingJob;
            if (pingJob != null) {
                pingJob.cancel(null);
            }
        }
        NbScanTask lanDeviceScanner2 = new NbScanTask();
        this.task = lanDeviceScanner2;
        // The listener is set before start, so the ScanStarter is in place before the new task
        // runs.
        lanDeviceScanner2.listener = this.scanStarter;
        Job currentScanJob = lanDeviceScanner2.scanJob;
        if (currentScanJob != null) {
            currentScanJob.cancel(null);
        }
        Job currentPingJob = lanDeviceScanner2.pingJob;
        if (currentPingJob != null) {
            currentPingJob.cancel(null);
        }
        lanDeviceScanner2.start();
    }
}
