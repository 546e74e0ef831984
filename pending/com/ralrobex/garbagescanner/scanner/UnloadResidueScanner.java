package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import com.manager.brilliant.cimini.MApp;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;

public final class UnloadResidueScanner {
    public FileWalker walker;
    public boolean cancelled;
    /**
     * Shared with the residue callback, which checks it for duplicates and appends to it.
     */
    public final List results = androidx.core.database.a_2.r();

    public void startScan(MApp app, ScanResultCollector callback) {
        // Clears a previous stop before starting.
        cancelled = false;
        callback.onScanStart();
        t_2.Y(a1.a, CommonUtil.getScannerDispatcher(), null, new UnloadResidueScanner$startScan$1(this, app, callback, null), 2);
    }
}
