/*
 * Gathers found files into a caller-supplied list and reports them to a ScanListener as the
 * scanner calls back. Each onFind may add one FileItem and announce it, and onFinish wraps the
 * whole list as one INSTALL_PACKAGE group and reports it. The list passed in is the one that is
 * filled and grouped, so the caller sees every addition.
 */
package com.manager.brilliant.cimini.function.files.core.utils;

import android.text.TextUtils;

import com.bumptech.glide.d;
import com.ralrobex.garbagescanner.model.ScanItemType;
import com.ralrobex.garbagescanner.scanner.ScanCallback;
import com.ralrobex.garbagescanner.utils.CommonUtil;

import results.FileItem;
import results.ScanGroup;
import items.ScanItem;
import listeners.ScanListener;

import java.io.File;
import java.util.List;

public final class ScanResultCollector implements ScanCallback {

    public final List<ScanItem> items;

    public final ScanListener listener;
    public ScanResultCollector(List list, ScanListener scanListener) {
        this.items = list;
        this.listener = scanListener;
    }

    @Override // com.ralrobex.garbagescanner.scanner.ScanCallback
    public final void onFind(long id, String path, long size, long time) {
        // Hits with zero or negative size, an empty path, or no file on disk are dropped without
        // any notice to the listener.
        if (size > 0 && !TextUtils.isEmpty(path)) {
            File file = new File(path);
            file.getName();
            file.length();
            file.exists();
            if (file.exists()) {
                if (path != null) {
                    File file2 = new File(path);
                    ScanItem fileItem = new FileItem(path);
                    fileItem.size = size;
                    String name = file2.getName();
                    d.i(name, "getName(...)");
                    fileItem.name = name;
                    List<ScanItem> list = this.items;
                    // Duplicates, as judged by the list's contains, are neither added nor
                    // announced again, so the listener hears of each item once.
                    if (!list.contains(fileItem)) {
                        list.add(fileItem);
                        this.listener.onItemFound(fileItem);
                    }
                }
            }
        }
    }

    @Override // com.ralrobex.garbagescanner.scanner.ScanCallback
    public final void onFinish(boolean z) {
        List<ScanItem> list = this.items;
        ScanGroup scanGroup = new ScanGroup(ScanItemType.INSTALL_PACKAGE, list);
        // Both the total and the selected size start as the sum over every collected item, and the
        // finish flag is not read.
        scanGroup.selectedSize = scanGroup.size = CommonUtil.getTotalSize(list);
        this.listener.onGroupFound(scanGroup);
    }

    @Override // com.ralrobex.garbagescanner.scanner.ScanCallback
    public final void onStart() {
    }
}
