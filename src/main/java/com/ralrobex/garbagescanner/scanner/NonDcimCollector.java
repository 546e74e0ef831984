/*
 * Gathers ApkItem entries from one walk, skipping DCIM paths, and reports each to the listener as
 * it is found. On finish it appends them to a caller-owned output list and counts down the
 * caller's latch.
 */
package com.ralrobex.garbagescanner.scanner;

import scanitems.ApkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;


import scanbase.ScanItem;
import scanlistener.ScanListener;

public final class NonDcimCollector implements ScanCallback {
    public final List found;
    public final ScanListener listener;
    public final List output;
    public final CountDownLatch doneLatch;

    public NonDcimCollector(ScanListener scanListener, ArrayList arrayList, CountDownLatch countDownLatch) {
        this.listener = scanListener;
        this.output = arrayList;
        this.doneLatch = countDownLatch;
        this.found = androidx.core.database.a_2.r();
    }

    @Override
    public void onFind(long itemId, String Path, long size, long modifyTime) {
        if (Path != null) {
            // Upper-casing with the root locale makes the test case-insensitive.
            // "/sdcard/dcim/a.jpg" becomes "/SDCARD/DCIM/A.JPG" and is skipped, and so is any path
            // holding those letters, even inside a file name.
            String upperCase = Path.toUpperCase(Locale.ROOT);
            if (upperCase.contains("DCIM")) {
                return;
            }
            File file = new File(Path);
            ScanItem apkItem = new ApkItem(Path);
            apkItem.size = size;
            apkItem.name = file.getName();
            found.add(apkItem);
            listener.onItemFound(apkItem);
        }
    }

    @Override
    public final void onFinish(boolean cancelled) {
        List list = found;
        output.addAll(list);
        doneLatch.countDown();
    }

    @Override
    public final void onStart() {
        // Clearing found keeps each walk's output separate when one collector is reused.
        found.clear();
    }
}
