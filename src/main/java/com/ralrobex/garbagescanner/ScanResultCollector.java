/*
 * Serves as the ScanListener for all scanners and turns their reports into main-thread messages.
 * onScanStart and onGroupCompleted act only on the last of five calls. onItemFound adds every item
 * to the running total and posts throttled progress. Completed groups collect in one list, which
 * is sent whole once the final group arrives, and then the scanning flag is cleared.
 */
package com.ralrobex.garbagescanner;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import scanitems.ApkItem;
import scanitems.ScanGroup;

import java.util.List;

import scanbase.ScanItem;
import scanlistener.ScanListener;

public final class ScanResultCollector implements ScanListener {
    public final GarbageScannerManager manager;
    /**
     * Time of the last progress post. It is reset to 0 by onScanStart, so the first item after
     * that always posts.
     */
    public long lastNotifyTime;
    public final List groups;

    public ScanResultCollector(GarbageScannerManager garbageScannerManager) {
        this.manager = garbageScannerManager;
        this.groups = androidx.core.database.a_2.r();
    }

    /**
     * Called for each found item.
     */
    @Override
    public void onItemFound(ScanItem scanItem) {
        GarbageScannerManager garbageScannerManager = this.manager;
        // The size is added before the throttle check, so throttled items still count toward
        // totalSize.
        garbageScannerManager.totalSize.addAndGet(scanItem.size);
        // Progress messages are sent at most once every 10 ms
        if (System.currentTimeMillis() - this.lastNotifyTime <= 10) {
            return;
        }
        this.lastNotifyTime = System.currentTimeMillis();
        // Removing any queued 1068 message leaves at most one progress post pending, and it
        // carries the newest item.
        garbageScannerManager.uiHandler.removeMessages(1068);
        Handler handler = garbageScannerManager.uiHandler;
        Message obtainMessage = handler.obtainMessage(1068, scanItem);
        handler.sendMessage(obtainMessage);
    }

    @Override
    public void onGroupCompleted(ScanGroup scanGroup) {
        List list = this.groups;
        list.add(scanGroup);
        GarbageScannerManager garbageScannerManager = this.manager;
        // Only the last finished group publishes the combined result
        if (garbageScannerManager.pendingGroupCount.decrementAndGet() > 0) {
            return;
        }
        // Sums the sizes of all collected groups, replacing the per-item running total; sizes 100,
        // 200, 0, 50 and 0 give 350.
        long j = 0;
        for (ScanGroup scanGroup2 : (List<ScanGroup>) list) {
            j += scanGroup2.size;
        }
        garbageScannerManager.totalSize.set(j);
        Handler handler = garbageScannerManager.uiHandler;
        handler.removeMessages(1088);
        Handler handler2 = garbageScannerManager.uiHandler;
        // The groups list itself goes into the message, so the receiver sees the same list this
        // collector keeps.
        Message obtainMessage = handler2.obtainMessage(1088, list);
        handler2.sendMessage(obtainMessage);
        garbageScannerManager.scanning.set(false);
    }

    /**
     * Each scanner's startScan calls this once, before handing off to ScanLaunch.
     */
    public void onScanStart() {
        GarbageScannerManager garbageScannerManager = this.manager;
        // Only the last scanner to start resets and announces the scan
        if (garbageScannerManager.pendingScanCount.decrementAndGet() > 0) {
            return;
        }
        this.lastNotifyTime = 0L;
        garbageScannerManager.uiHandler.removeMessages(1086);
        garbageScannerManager.uiHandler.sendEmptyMessage(1086);
        // After 1086 is sent, a 1068 message carries an ApkItem built from the external storage
        // root path.
        String str = Environment.getExternalStorageDirectory().getAbsolutePath();
        ApkItem apkItem = new ApkItem(str);
        Handler handler = garbageScannerManager.uiHandler;
        Message obtainMessage = handler.obtainMessage(1068, apkItem);
        handler.sendMessage(obtainMessage);
    }
}
