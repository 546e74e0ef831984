/*
 * Owns the five scanners and the scan state they share. Each scanner is built lazily on its first
 * getValue. The counters, the flag, the running total and the main-thread handler are read and
 * updated by ScanResultCollector as the scanners report. Each scanner's startScan calls the
 * collector's onScanStart, its findings flow into onItemFound and onGroupCompleted, and the
 * collector turns them into uiHandler messages. stopAll halts work only by setting flags that the
 * scanners and their walkers poll.
 */
package com.ralrobex.garbagescanner;

import android.os.Handler;
import android.os.Looper;

import com.ralrobex.garbagescanner.scanner.AdGarbageScanner;
import com.ralrobex.garbagescanner.scanner.ApkFileScanner;
import com.ralrobex.garbagescanner.scanner.AppCacheScanner;
import com.ralrobex.garbagescanner.scanner.FileWalker;
import com.ralrobex.garbagescanner.scanner.NormalGarbageScanner;
import com.ralrobex.garbagescanner.scanner.UnloadResidueScanner;
import com.manager.brilliant.cimini.function.clean.garbage.GarbageCleanCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GarbageScannerManager {
    public final Lazy adScanner = LazyKt.lazy(AdGarbageScannerFactory.INSTANCE);
    public final Lazy apkFileScanner = LazyKt.lazy(ApkFileScannerFactory.INSTANCE);
    public final Lazy appCacheScanner = LazyKt.lazy(AppCacheScannerFactory.INSTANCE);
    public final Lazy normalGarbageScanner = LazyKt.lazy(NormalGarbageScannerFactory.INSTANCE);
    public final Lazy unloadResidueScanner = LazyKt.lazy(UnloadResidueScannerFactory.INSTANCE);
    public GarbageCleanCallback cleanCallback;
    /**
     * Both counters start at 5, one for each lazy scanner. onScanStart and onGroupCompleted each
     * decrement one of them, and only the call that brings it to 0 does any work.
     */
    public final AtomicInteger pendingGroupCount = new AtomicInteger(5);
    public final AtomicInteger pendingScanCount = new AtomicInteger(5);
    /**
     * Cleared by stopAll and by the final onGroupCompleted.
     */
    public final AtomicBoolean scanning = new AtomicBoolean(false);
    /**
     * Grows by each found item's size, then is overwritten with the sum of the group sizes when
     * the last group completes.
     */
    public final AtomicLong totalSize = new AtomicLong();
    // Main-thread handler that dispatches the scan messages
    public final Handler uiHandler = new Handler(Looper.getMainLooper(), new ScanHandlerCallback(this));
    /**
     * Receives every scanner's callbacks and writes back into this manager's counters, total and
     * handler.
     */
    public final ScanResultCollector resultCollector = new ScanResultCollector(this);

    /**
     * Stops all five scanners cooperatively. scanning goes false first. Then each scanner's
     * cancelled flag is set, and so is its FileWalker's flag when it has one, so a running walk
     * stops at its next root or directory entry. getValue builds any scanner not yet created.
     * AppCacheScanner has no walker, so only its own flag is set.
     */
    public void stopAll() {
        this.scanning.set(false);
        AdGarbageScanner adGarbageScanner = (AdGarbageScanner) adScanner.getValue();
        adGarbageScanner.cancelled = true;
        FileWalker fileWalker = adGarbageScanner.walker;
        if (fileWalker != null) {
            fileWalker.cancelled = true;
        }
        ApkFileScanner apkFileScanner2 = (ApkFileScanner) apkFileScanner.getValue();
        apkFileScanner2.cancelled = true;
        FileWalker fileWalker2 = apkFileScanner2.walker;
        if (fileWalker2 != null) {
            fileWalker2.cancelled = true;
        }
        ((AppCacheScanner) appCacheScanner.getValue()).cancelled = true;
        NormalGarbageScanner normalGarbageScanner2 = (NormalGarbageScanner) normalGarbageScanner.getValue();
        normalGarbageScanner2.cancelled = true;
        FileWalker fileWalker3 = normalGarbageScanner2.walker;
        if (fileWalker3 != null) {
            fileWalker3.cancelled = true;
        }
        UnloadResidueScanner unloadResidueScanner2 = (UnloadResidueScanner) unloadResidueScanner.getValue();
        unloadResidueScanner2.cancelled = true;
        FileWalker fileWalker4 = unloadResidueScanner2.walker;
        if (fileWalker4 != null) {
            fileWalker4.cancelled = true;
        }
    }
}
