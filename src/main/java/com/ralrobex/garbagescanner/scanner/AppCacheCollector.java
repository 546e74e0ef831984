/*
 * Collects the paths and sizes that one walk finds for a single package. On finish it builds an
 * AppCacheItem with the package's icon and label, appends it to the scanner's results, notifies
 * the listener and counts down the shared latch.
 */
package com.ralrobex.garbagescanner.scanner;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import scanitems.AdGarbageItem;
import scanitems.AppCacheItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import scanlistener.ScanListener;

public final class AppCacheCollector implements ScanCallback {
    /**
     * The caller supplies this list and totalSize, and onStart empties both, including the
     * caller's own instances.
     */
    public final List foundPaths;
    public final AtomicLong totalSize;
    public final AdGarbageItem packageData;
    public final Context context;
    public final AdGarbageScanner adScanner;
    public final ScanListener listener;
    public final CountDownLatch doneLatch;

    public AppCacheCollector(ArrayList arrayList, AtomicLong atomicLong, AdGarbageItem packageItem, Context context, AdGarbageScanner scanner, ScanListener scanListener, CountDownLatch countDownLatch) {
        this.foundPaths = arrayList;
        this.totalSize = atomicLong;
        this.packageData = packageItem;
        this.context = context;
        this.adScanner = scanner;
        this.listener = scanListener;
        this.doneLatch = countDownLatch;
    }

    @Override
    public void onFind(long itemId, String Path, long size, long modifyTime) {
        if (Path != null) {
            this.foundPaths.add(Path);
            totalSize.addAndGet(size);
        }
    }

    @Override
    public void onFinish(boolean cancelled) {
        AdGarbageItem packageItem = this.packageData;
        String str = packageItem.packageName;
        Context context2 = this.context;
        Drawable drawable = null;
        try {
            PackageManager packageManager = context2.getPackageManager();
            PackageItemInfo applicationInfo = packageManager.getApplicationInfo(str, 128);
            drawable = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        List list = this.foundPaths;
        AppCacheItem appCacheItem = new AppCacheItem(str, list, drawable);
        appCacheItem.size = totalSize.get();
        String str2 = packageItem.packageName;
        CharSequence charSequence = "";
        try {
            PackageManager packageManager2 = context2.getPackageManager();
            PackageItemInfo applicationInfo2 = packageManager2.getApplicationInfo(str2, 128);
            charSequence = applicationInfo2.loadLabel(packageManager2);
        } catch (PackageManager.NameNotFoundException unused2) {
        }
        appCacheItem.name = String.valueOf(charSequence);
        this.adScanner.results.add(appCacheItem);
        // The listener receives packageData, not the AppCacheItem just built.
        this.listener.onItemFound(packageItem);
        // Counting down last means a thread that returns from await sees the results entry added
        // above.
        this.doneLatch.countDown();
    }

    @Override
    public void onStart() {
        foundPaths.clear();
        totalSize.set(0L);
    }
}
