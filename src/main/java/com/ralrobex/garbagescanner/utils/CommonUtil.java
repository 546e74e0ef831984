/*
 * Static helpers for the garbage scanner: package and APK lookups through PackageManager, totals
 * and distinct keys over scan results, splitting long lists into batches, copying a stream into a
 * file, and a coroutine dispatcher for scan work. The only shared state is the lazy dispatcher,
 * which is built on the first getScannerDispatcher call and reused after that.
 */
package com.ralrobex.garbagescanner.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.d;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import scanitems.AdGarbageItem;
import scanbase.ScanItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class CommonUtil {
    /**
     * Kotlin's lazy without a mode argument is synchronized, so concurrent first calls still
     * create a single dispatcher.
     */
    public static final Lazy scannerThreadFactory = LazyKt.lazy(CommonUtilScannerThreadFactory2Kt.getSCANNER_THREAD_FACTORY());

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        if (packageManager == null) {
            return false;
        }
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that case returns false; true is returned only when the lookup succeeds.
        try {
            d.g(packageName);
            packageManager.getPackageInfo(packageName, 0);
            installed = true;
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return installed;
        }
    }

    public static String[] toDistinctArray(ArrayList<AdGarbageItem> items) {
        // Keeps the first occurrence of each key in encounter order and compares keys with equals,
        // so keys a, b, a give [a, b].
        ArrayList distinct = new ArrayList();
        Iterator<AdGarbageItem> it = items.iterator();
        while (it.hasNext()) {
            AdGarbageItem next = it.next();
            if (!distinct.contains(next.key)) {
                distinct.add(next.key);
            }
        }
        return (String[]) distinct.toArray(new String[0]);
    }

    public static ExecutorCoroutineDispatcher getScannerDispatcher() {
        return (ExecutorCoroutineDispatcher) scannerThreadFactory.getValue();
    }

    public static long getTotalSize(List list) {
        d.j(list, "list");
        long total = 0;
        // An empty list gives 0; an element that is not a ScanItem fails with ClassCastException.
        for (ScanItem scanItem : (List<ScanItem>) list) {
            total += scanItem.size;
        }
        return total;
    }

    public static Drawable loadApkIcon(Context context, String apkPath) {
        d.j(context, "context");
        d.j(apkPath, "apkPath");
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, 1);
        if (packageArchiveInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
        // The archive's ApplicationInfo carries no source paths, and loadIcon reads the icon from
        // the APK that these fields name.
        applicationInfo.sourceDir = apkPath;
        applicationInfo.publicSourceDir = apkPath;
        try {
            return applicationInfo.loadIcon(packageManager);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    // Splits the list into 100 batches; the remainder is spread one item each over the first batches.
    public static ArrayList splitIntoBatches(List source) {
        // With 203 items, batchSize is 2 and remainder is 3. Batches 0 to 2 cover [0,3), [3,6) and
        // [6,9), offset reaches 3, and batch 99 ends at 3 + 200 = 203. Batches are subList views
        // of source, so source must not change structurally while they are in use. Fewer than 100
        // items, an empty list included, give one batch that is source itself.
        d.j(source, "source");
        ArrayList batches = new ArrayList();
        if (100 <= source.size()) {
            int remainder = source.size() % 100;
            int batchSize = source.size() / 100;
            int offset = 0;
            for (int index = 0; index < 100; index++) {
                int start = index * batchSize;
                List batch;
                if (remainder > 0) {
                    batch = source.subList(start + offset, offset + ((index + 1) * batchSize) + 1);
                    remainder--;
                    offset++;
                } else {
                    batch = source.subList(start + offset, offset + ((index + 1) * batchSize));
                }
                batches.add(batch);
            }
        } else {
            batches.add(source);
        }
        return batches;
    }

    public static boolean writeToFile(File file, InputStream inputStream) {
        boolean success = false;
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                while (true) {
                    // The input stream is left open; closing it is the caller's job.
                    int read = inputStream.read(buffer);
                    if (read >= 0) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        break;
                    }
                }
            } finally {
                // fsync pushes the bytes to storage before true is returned; a failed sync is
                // ignored.
                fileOutputStream.flush();
                try {
                    fileOutputStream.getFD().sync();
                } catch (Exception e) {
                }
                fileOutputStream.close();
            }
            success = true;
        } catch (Exception e) {
        }
        return success;
    }
}
