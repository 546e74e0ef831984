/*
 * Holds the cancel flag and optional walker that stopAll sets. startScan clears the flag, calls
 * onScanStart, then hands off to ScanLaunch.
 */
package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import android.content.Context;



public final class NormalGarbageScanner {

    public FileWalker walker;

    public boolean cancelled;

    public void startScan(Context app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        ScanLaunch.launchNormalGarbageScan(this, app, callback);
    }
}
