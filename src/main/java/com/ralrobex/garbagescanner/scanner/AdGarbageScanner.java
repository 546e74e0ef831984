/*
 * Holds a cancel flag, an optional walker, and a results list that AppCacheCollector fills with
 * AppCacheItem entries. startScan clears the flag and calls onScanStart before ScanLaunch.
 */
package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import android.content.Context;

import java.util.List;



public final class AdGarbageScanner {

    public boolean cancelled;
    public FileWalker walker;
    public final List results = androidx.core.database.a_2.r();

    public void startScan(Context app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        ScanLaunch.launchAdGarbageScan(this, app, callback);
    }
}
