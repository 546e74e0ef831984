/*
 * A scan with no walker, so stopAll only sets its cancelled flag. startScan clears the flag, calls
 * onScanStart and hands off to ScanLaunch.
 */
package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import android.content.Context;



public final class AppCacheScanner {
    public final CoroutineExceptionLogger exceptionHandler;
    public boolean cancelled;

    public AppCacheScanner() {
        // Mode 0 prints the stack traces of uncaught coroutine exceptions.
        exceptionHandler = new CoroutineExceptionLogger(0);
    }

    public void startScan(Context app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        ScanLaunch.launchAppCacheScan(this, app, callback);
    }
}
