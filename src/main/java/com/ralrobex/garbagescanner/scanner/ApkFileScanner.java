/*
 * Holds a cancel flag and an optional walker. startScan clears the flag, calls onScanStart, then
 * hands off to ScanLaunch.
 */
package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.ScanResultCollector;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import android.content.Context;



public final class ApkFileScanner {
    /**
     * These are matched with endsWith and no dot, so a name ending "xapk" also matches "apk".
     */
    public static final String[] apkExtensions = {"apk", "aab", "apks", "xapk"};
    public FileWalker walker;
    public boolean cancelled;

    public void startScan(Context app, ScanResultCollector callback) {
        cancelled = false;
        callback.onScanStart();
        ScanLaunch.launchApkFileScan(this, app, callback);
    }
}
