@file:JvmName("ScanLaunch")

package com.ralrobex.garbagescanner.scanner

import android.content.Context
import com.ralrobex.garbagescanner.utils.CommonUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import scanlistener.ScanListener

// Starts each scanner's work on the shared scanner threads, off the caller's thread.

fun launchAdGarbageScan(scanner: AdGarbageScanner, context: Context, callback: ScanListener) {
    GlobalScope.launch(CommonUtil.getScannerDispatcher()) { startAdGarbageScan(scanner, context, callback) }
}

fun launchApkFileScan(scanner: ApkFileScanner, context: Context, callback: ScanListener) {
    GlobalScope.launch(CommonUtil.getScannerDispatcher()) { scanner.startScan(this, context, callback) }
}

fun launchAppCacheScan(scanner: AppCacheScanner, context: Context, callback: ScanListener) {
    GlobalScope.launch(CommonUtil.getScannerDispatcher() + scanner.exceptionHandler) {
        startAppCacheScan(scanner, context, callback)
    }
}

fun launchNormalGarbageScan(scanner: NormalGarbageScanner, context: Context, callback: ScanListener) {
    GlobalScope.launch(CommonUtil.getScannerDispatcher()) { scanner.startScan(this, context, callback) }
}

fun launchUnloadResidueScan(scanner: UnloadResidueScanner, context: Context, callback: ScanListener) {
    GlobalScope.launch(CommonUtil.getScannerDispatcher()) { scanner.startScan(this, context, callback) }
}
