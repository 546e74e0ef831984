package com.ralrobex.garbagescanner;

import android.os.Handler;
import android.os.Message;

import com.manager.brilliant.cimini.function.clean.garbage.GarbageCleanCallback;
import com.manager.brilliant.cimini.function.clean.garbage.GarbageViewModel;

import java.util.List;

import scanbase.ScanItem;
import scanitems.AdGarbageItem;
import scanitems.ApkItem;
import scanitems.FileItem;
import scanitems.JunkFileItem;
import scanitems.ScanGroup;

/**
 * Main-thread side of the scan messages, passed on to the view model of the manager's clean
 * callback: 1086 the scan started, 1068 an item was found (its path becomes the scan title and the
 * running total goes to the counter), 1088 every scanner is done (the groups, all selected).
 */
public final class ScanHandlerCallback implements Handler.Callback {
    public final GarbageScannerManager manager;

    public ScanHandlerCallback(GarbageScannerManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        GarbageCleanCallback callback = manager.cleanCallback;
        if (callback == null) {
            return true;
        }
        GarbageViewModel viewModel = callback.viewModel;
        switch (message.what) {
            case 1086:
                viewModel.setScanning(true);
                return true;
            case 1068: {
                ScanItem item = (ScanItem) message.obj;
                viewModel.getTitleLive().setValue(pathOf(item));
                viewModel.getEventFlow().tryEmit(manager.totalSize.get());
                return true;
            }
            case 1088: {
                List<ScanGroup> groups = (List<ScanGroup>) message.obj;
                long total = 0;
                for (ScanGroup group : groups) {
                    group.selectedSize = group.size;
                    total += group.size;
                }
                viewModel.scanItems.setValue(groups);
                viewModel.totalSize.setValue(total);
                viewModel.selectedSize.setValue(total);
                viewModel.setScanning(false);
                viewModel.getEventFlow().tryEmit(total);
                return true;
            }
            default:
                return false;
        }
    }

    private static String pathOf(ScanItem item) {
        if (item instanceof ApkItem) return ((ApkItem) item).path;
        if (item instanceof FileItem) return ((FileItem) item).path;
        if (item instanceof JunkFileItem) return ((JunkFileItem) item).path;
        if (item instanceof AdGarbageItem) return ((AdGarbageItem) item).path;
        return item.name;
    }
}
