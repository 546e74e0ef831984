package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import com.manager.brilliant.cimini.MApp;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;

public final class NormalGarbageScanner {

    public FileWalker walker;

    public boolean cancelled;

    /**
     * Resets cancelled so a previous stopAll does not end this run at once.
     */
    public void startScan(MApp app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        // Scan body runs on the shared scanner dispatcher.
        t_2.Y(a1.a, CommonUtil.getScannerDispatcher(), null, new NormalGarbageScanner$startScan$1(this, app, callback, null), 2);
    }
}
