package com.manager.brilliant.cimini.function.security.scan;

import kotlin.LazyThreadSafetyMode;
import kotlin.g_2;
import kotlin.i_2;
import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;
import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.o1_2;

import com.manager.brilliant.cimini.function.security.ScanStarter;

public final class ScanController {
    /**
     * Created once, on first use; SYNCHRONIZED lets only one thread build it.
     */
    public static final g_2 instanceLazy = i_2.d(LazyThreadSafetyMode.SYNCHRONIZED, NbScanEngine$Companion$instance$2.INSTANCE);
    public LanDeviceScanner task;
    public ScanStarter scanStarter;

    /**
     * Cancels the old scanner's jobs, then starts a fresh scanner with the current starter as
     * listener.
     */
    public final void restart() {
        LanDeviceScanner lanDeviceScanner = this.task;
        if (lanDeviceScanner != null) {
            o1_2 scanJob = lanDeviceScanner.scanJob;
            if (scanJob != null) {
                scanJob.cancel(null);
            }
            o1_2 pingJob = lanDeviceScanner.pingJob;
            if (pingJob != null) {
                pingJob.cancel(null);
            }
        }
        LanDeviceScanner lanDeviceScanner2 = new LanDeviceScanner();
        this.task = lanDeviceScanner2;
        lanDeviceScanner2.listener = this.scanStarter;
        // A newly built scanner would have no jobs yet, so these checks normally find null.
        o1_2 currentScanJob = lanDeviceScanner2.scanJob;
        if (currentScanJob != null) {
            currentScanJob.cancel(null);
        }
        o1_2 currentPingJob = lanDeviceScanner2.pingJob;
        if (currentPingJob != null) {
            currentPingJob.cancel(null);
        }
        a1 scope = a1.a;
        // The ping job is launched before the scan job and on its own dispatcher; the scan job
        // uses the default one.
        lanDeviceScanner2.pingJob = t_2.Y(scope, n0_2.a, null, new NbScanTask$start$1(lanDeviceScanner2, null), 2);
        lanDeviceScanner2.scanJob = t_2.Y(scope, null, null, new NbScanTask$start$2(lanDeviceScanner2, null), 3);
    }
}
