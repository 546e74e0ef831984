package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import com.manager.brilliant.cimini.MApp;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;

public final class ApkFileScanner {
    /**
     * Matched as plain name suffixes, without a dot, so a name ending in "apks" matches "apks".
     */
    public static final String[] apkExtensions = {"apk", "aab", "apks", "xapk"};
    public FileWalker walker;
    public boolean cancelled;

    public void startScan(MApp app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        // Work runs on the scanner dispatcher; onScanStart has already been sent on the caller's
        // thread.
        t_2.Y(a1.a, CommonUtil.getScannerDispatcher(), null, new ApkFileScanner$startScan$1(this, app, callback, null), 2);
    }
}
