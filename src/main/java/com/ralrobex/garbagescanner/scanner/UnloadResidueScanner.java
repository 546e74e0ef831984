/*
 * Holds a cancel flag, an optional walker, and a results list that ScanItemCallback mode 1 both
 * fills and checks for duplicates. startScan clears the flag before onScanStart and ScanLaunch.
 */
package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import android.content.Context;

import java.util.List;



public final class UnloadResidueScanner {
    public FileWalker walker;
    public boolean cancelled;
    public final List results = androidx.core.database.a_2.r();

    public void startScan(Context app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        ScanLaunch.launchUnloadResidueScan(this, app, callback);
    }
}
