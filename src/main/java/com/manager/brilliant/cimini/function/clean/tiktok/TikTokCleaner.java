/*
 * Collects .mp4 files under a directory tree as VIDEO markers and delivers a result list to
 * registered listeners. A fixed static table pairs app package names with storage paths. Both
 * scanDirectory's per-file logging and notifyListeners iterate the listener set inside
 * synchronized blocks on the literal "scan"; since string literals are interned, they share one
 * monitor.
 */
package com.manager.brilliant.cimini.function.clean.tiktok;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleanMarker;

public class TikTokCleaner{

    public final LinkedHashSet listeners = new LinkedHashSet();
    public final LinkedHashSet scanResults = new LinkedHashSet();
    public static final ArrayList<CleanPath> cleanPaths;

    static
    {
        cleanPaths = new ArrayList();
        cleanPaths.clear();
        cleanPaths.add(new CleanPath("com.ss.android.ugc.trill", "android/data/com.ss.android.ugc.trill/cache"));
        cleanPaths.add(new CleanPath("com.zhiliaoapp.musically", "android/data/com.zhiliaoapp.musically/files/localvideos"));
        cleanPaths.add(new CleanPath("com.zhiliaoapp.musically", "android/data/com.zhiliaoapp.musically/cache"));
        // This entry contains the localvideos entry, so scanning both visits the same files twice;
        // the scan lists each path once.
        cleanPaths.add(new CleanPath("com.zhiliaoapp.musically", "android/data/com.zhiliaoapp.musically/files"));
        cleanPaths.add(new CleanPath("com.zhiliaoapp.musically", "/DCIM/Camera"));
    }

    /**
     * Each listener receives the same list object, in the set's insertion order.
     */
    public static final void notifyListeners(TikTokCleaner tikTokCleaner, ArrayList arrayList) {
        // listener access is guarded by the shared "scan" lock
        synchronized ("scan") {
            Iterator iterator = tikTokCleaner.listeners.iterator();
            while (iterator.hasNext()) {
                ((TikTokScanListener) iterator.next()).onFilesScanned(arrayList);
            }
        }
    }

    /**
     * Walks depth first, appending matches to the caller's list in the order listFiles returns
     * them.
     */
    public final void scanDirectory(File file, ArrayList arrayList) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the directory cannot be read, and that subtree is then
            // skipped without error.
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    scanDirectory(file2, arrayList);
                }
            }
        } else if (file.getName().endsWith(".mp4")) {
            TikTokType videoType = TikTokType.VIDEO;
            String path = file.getAbsolutePath();
            // length() gives 0 if the file no longer exists.
            arrayList.add(new TikTokCleanMarker(videoType, path,  file, file.length()));
            synchronized ("scan") {
                Iterator iterator = this.listeners.iterator();
                while (iterator.hasNext()) {
                    TikTokScanListener listener = (TikTokScanListener) iterator.next();
                    // each listener logs the found file
                    // Logs once per registered listener; listeners themselves are not called here.
                    Log.d("TitTokCleanViewModel", path);
                }
            }
        }
    }

    /**
     * Kotlin's lazy computes the value on first access and returns that same value afterwards.
     */
    public static final Lazy instance = LazyKt.lazy(() -> TikTokCleanManager.Companion.getSInstance());

}
