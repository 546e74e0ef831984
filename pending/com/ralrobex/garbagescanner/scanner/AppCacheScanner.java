package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import com.manager.brilliant.cimini.MApp;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;

public final class AppCacheScanner {
    /**
     * Attached to the scan coroutine so exceptions from the cache scan are logged instead of
     * propagated.
     */
    public final CoroutineExceptionLogger exceptionHandler;
    public boolean cancelled;

    public AppCacheScanner() {
        exceptionHandler = new CoroutineExceptionLogger(0);
    }

    public void startScan(MApp app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        t_2.Y(a1.a, CommonUtil.getScannerDispatcher().plus(exceptionHandler), null, new AppCacheScanner$startScan$1(app, this, callback, null), 2);
    }
}
