/*
 * Turns FileWalker events into scan results in one of two modes, chosen by constructor. Mode 0
 * builds FileItem entries with icons in a caller list and, on finish, reports them as one
 * INSTALL_PACKAGE ScanGroup through onGroupCompleted. Mode 1 builds JunkFileItem entries in the
 * UnloadResidueScanner's results, and on finish only counts down a latch. In both modes each new
 * item goes to the listener.
 */
package com.ralrobex.garbagescanner.scanner;

import android.content.Context;
import android.text.TextUtils;

import scanitems.FileItem;
import scanitems.JunkFileItem;
import scanitems.ScanGroup;

import com.ralrobex.garbagescanner.model.ScanItemType;
import com.ralrobex.garbagescanner.utils.CommonUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;


import scanbase.ScanItem;
import scanlistener.ScanListener;

// Mode 0 collects install packages into a list, mode 1 collects residue files for an UnloadResidueScanner
public final class ScanItemCallback implements ScanCallback {
    public final int mode;
    /**
     * A Context in mode 0, the UnloadResidueScanner in mode 1.
     */
    public final Object target;
    /**
     * The result List in mode 0, a CountDownLatch in mode 1.
     */
    public final Object items;
    public final ScanListener listener;

    public ScanItemCallback(Context context, List list, ScanListener scanListener) {
        this.mode = 0;
        this.target = context;
        this.items = list;
        this.listener = scanListener;
    }


    @Override
    public void onFind(long itemId, String Path, long size, long modifyTime) {
        int currentMode = this.mode;
        ScanListener scanListener = this.listener;
        Object obj = this.target;
        switch (currentMode) {
            case 0:
                // Zero-byte files and empty or null paths are dropped.
                if (size > 0 && !TextUtils.isEmpty(Path) && Path != null) {
                    Context context = (Context) obj;
                    List list = (List) this.items;
                    File file = new File(Path);
                    FileItem fileItem = new FileItem(Path);
                    fileItem.icon = CommonUtil.loadApkIcon(context, Path);
                    fileItem.size = size;
                    String name = file.getName();
                    fileItem.name = name;
                    // Items that list.contains already reports are skipped, so only newly added
                    // items reach the listener.
                    if (!list.contains(fileItem)) {
                        list.add(fileItem);
                        scanListener.onItemFound(fileItem);
                    }
                }
                return;
            default:
                if (Path != null) {
                    UnloadResidueScanner residueScanner = (UnloadResidueScanner) obj;
                    String upperCase = Path.toUpperCase(Locale.ROOT);
                    // The match ignores case, so a path containing dcim in any case is skipped.
                    if (upperCase.contains("DCIM")) {
                        return;
                    }
                    File file = new File(Path);
                    ScanItem baseItem = new JunkFileItem(Path);
                    baseItem.size = size;
                    baseItem.name = file.getName();
                    // Checks against the scanner's shared results, so residue already found in an
                    // earlier walk is not reported again.
                    if (!residueScanner.results.contains(baseItem)) {
                        String name = file.getName();
                        String[] strArr = ApkFileScanner.apkExtensions;
                        int length = strArr.length;
                        // Names ending in any apkExtensions entry are dropped, such as "base.apk"
                        // or "game.xapk".
                        for (int i = 0; i < length; i++) {
                            if (name.endsWith(strArr[i])) {
                                return;
                            }
                        }
                        // The listener hears of the item before it joins results.
                        scanListener.onItemFound(baseItem);
                        residueScanner.results.add(baseItem);
                    }
                }
        }
    }

    @Override
    public final void onFinish(boolean cancelled) {
        int currentMode = this.mode;
        Object obj = this.items;
        switch (currentMode) {
            case 0:
                List list = (List) obj;
                ScanGroup scanGroup = new ScanGroup(ScanItemType.INSTALL_PACKAGE, list);
                // size and totalSize both get the list's total. The group then counts toward the
                // collector's five pending groups.
                scanGroup.size = CommonUtil.getTotalSize(list);
                scanGroup.totalSize = scanGroup.size;
                listener.onGroupCompleted(scanGroup);
                return;
            default:
                ((CountDownLatch) obj).countDown();
                return;
        }
    }

    /**
     * Does nothing, so a mode 0 list is not cleared between walks, and duplicates are checked
     * across them.
     */
    @Override
    public void onStart() {
    }

    /**
     * Constructor for mode 1, which stores the latch in items.
     */
    public ScanItemCallback(UnloadResidueScanner residueScanner, ScanListener scanListener, CountDownLatch countDownLatch) {
        this.mode = 1;
        this.target = residueScanner;
        this.items = countDownLatch;
        this.listener = scanListener;
    }
}
