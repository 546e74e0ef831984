package com.ralrobex.garbagescanner

import android.content.Context
import com.ralrobex.garbagescanner.scanner.AdGarbageScanner
import com.ralrobex.garbagescanner.scanner.ApkFileScanner
import com.ralrobex.garbagescanner.scanner.AppCacheScanner
import com.ralrobex.garbagescanner.scanner.NormalGarbageScanner
import com.ralrobex.garbagescanner.scanner.UnloadResidueScanner

/**
 * Starts all five scanners; the counters and the collected groups are reset first so the
 * collector's last-one checks fire again on a repeated scan.
 */
fun GarbageScannerManager.startScan(context: Context) {
    pendingGroupCount.set(5)
    pendingScanCount.set(5)
    totalSize.set(0L)
    resultCollector.groups.clear()
    scanning.set(true)
    (appCacheScanner.value as AppCacheScanner).startScan(context, resultCollector)
    (adScanner.value as AdGarbageScanner).startScan(context, resultCollector)
    (apkFileScanner.value as ApkFileScanner).startScan(context, resultCollector)
    (unloadResidueScanner.value as UnloadResidueScanner).startScan(context, resultCollector)
    (normalGarbageScanner.value as NormalGarbageScanner).startScan(context, resultCollector)
}
