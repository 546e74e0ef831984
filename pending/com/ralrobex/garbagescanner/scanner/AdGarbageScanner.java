package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import com.manager.brilliant.cimini.MApp;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;

/**
 * Scan whose FileWalker is reachable from the manager so stopAll can cancel it.
 */
public final class AdGarbageScanner {

    public boolean cancelled;
    public FileWalker walker;
    public final List results = androidx.core.database.a_2.r();

    public void startScan(MApp app, ScanResultCollector callback) {
        // Clears an earlier stop before the new run starts.
        cancelled = false;
        callback.onScanStart();
        t_2.Y(a1.a, CommonUtil.getScannerDispatcher(), null, new AdGarbageScanner$startScan$1(this, app, callback, null), 2);
    }
}
