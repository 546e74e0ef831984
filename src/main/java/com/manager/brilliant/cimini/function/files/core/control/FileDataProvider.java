/*
 * Acts as a singleton that scans storage into a Room media table and exposes per-category results
 * through MutableLiveData fields. Construction creates a five-thread coroutine dispatcher. When
 * v_2.f(appContext) holds, it also starts a latest-media-id job and, if enough time has passed, a
 * scan of the Android directory. Directory scanning fans out: each subdirectory launches another
 * coroutine on scanDispatcher and increments a shared counter. scanAndroidPath polls that counter
 * once a second until it reaches zero, then calls reloadAllData. Files found are written through
 * the synchronized saveMediaList, which retries once after 100 ms. The load methods hand jobs to
 * BackgroundTasks, and the duplicate helpers turn md5 groups into DuplicateFile entries.
 */
package com.manager.brilliant.cimini.function.files.core.control;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;

import coil.decode.v_2;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile;
import com.manager.brilliant.cimini.function.files.core.models.Medium;
import com.manager.brilliant.cimini.function.util.AdDispatcher;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

import background.BackgroundTasks;
import app.config.Caches;
import app.media.dao.MediaDao;
import fileinfo.FileInfo;
import t3.AppLocator;
import logging.DebugLog;
import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;

public final class FileDataProvider {
    /**
     * SYNCHRONIZED mode builds the provider once, on first getValue, even when several threads ask
     * at the same time.
     */
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, FileDataProvider$Companion$instance$2.INSTANCE);
    public long latestMediaId;
    public long latestMediaTime;
    public long lastCheckTime;
    // pending: ApkFileScanner (its scan body ApkFileScanner$startScan$1 exists nowhere; loadApkFile fills apkLiveData)
    // public final Lazy apkFileScanner = LazyKt.lazy(FileDataProvider$apkFileScanner$2.INSTANCE);
    public final MutableLiveData apkLiveData = new MutableLiveData<>();
    public final MutableLiveData duplicatesLiveData = new MutableLiveData<>();
    public final MutableLiveData documentsLiveData = new MutableLiveData<>();
    public final MutableLiveData photosLiveData = new MutableLiveData<>();
    public final MutableLiveData downloadsLiveData = new MutableLiveData<>();
    public final MutableLiveData screenshotsLiveData = new MutableLiveData<>();
    public final MutableLiveData videosLiveData = new MutableLiveData<>();
    public final MutableLiveData bigFilesLiveData = new MutableLiveData<>();
    public final MutableLiveData audioLiveData = new MutableLiveData<>();
    public final MutableLiveData scanStatusLiveData;
    /**
     * Backed by a fixed pool of five threads, so at most five directory scans run at once and
     * further launches wait for a free thread.
     */
    public final ExecutorCoroutineDispatcher scanDispatcher;
    public final android.app.Application appContext;
    public final AtomicInteger pendingScanCount;
    public final AtomicInteger finishedScanCount;
    public final MediaFileHelper mediaFileHelper;

    public FileDataProvider() {
        new MutableLiveData<>();
        this.scanStatusLiveData = new MutableLiveData<>();
        ExecutorService executor = Executors.newFixedThreadPool(5);
        this.scanDispatcher = ExecutorsKt.from(executor);
        // MApp has no baseUrl (its BASEURL is a lazy String); the local was never read:
        // Lazy baseUrl = MApp.baseUrl;
        this.appContext = AppLocator.getApp();
        this.pendingScanCount = new AtomicInteger(0);
        this.finishedScanCount = new AtomicInteger(0);
        DebugLog.log();
        Context applicationContext = this.appContext.getApplicationContext();
        this.mediaFileHelper = new MediaFileHelper(applicationContext);
        // When this check fails, the instance is built without the latest-id job or the directory
        // scan.
        if (v_2.f(this.appContext)) {
            BackgroundTasks.run(new FileDataProvider$setupLatestMediaId$1(this));
            SharedPreferences libraryAppCache = Caches.libraryAppCache;
            // A missing key yields -1, so the first construction always passes the elapsed-time
            // check below.
            long lastScanTime = libraryAppCache.getLong("last_scan_android_dir", -1L);
            long currentTimeMillis = System.currentTimeMillis();
            // rescan the Android directory at most every two hours
            if (currentTimeMillis - lastScanTime > 7200000L) {
                // The new timestamp is stored before the scan starts, so another construction
                // within the window skips the scan even if this one has not finished.
                PagePrefsEditor editor = new PagePrefsEditor((ProtoSharedPreferences) libraryAppCache);
                editor.enqueueLong(currentTimeMillis, "last_scan_android_dir");
                editor.apply();
                BackgroundTasks.run(new FileDataProvider$1(this));
            } else {
                DebugLog.log();
            }
        }
    }

    /**
     * Sums getSize over every duplicate, giving 0 for an empty list, and passes the total to
     * AdDispatcher.formatBinarySize with true.
     */
    public static final void access$formatDuplicateFilesSize(FileDataProvider fileDataProvider, ArrayList duplicateFiles) {
        Iterator iterator = duplicateFiles.iterator();
        long totalSize = 0L;
        while (iterator.hasNext()) {
            totalSize += ((DuplicateFile) iterator.next()).getSize();
        }
        AdDispatcher.formatBinarySize(totalSize, true);
    }

    /**
     * Same summing as the duplicate variant, over Medium items.
     */
    public static final void access$formatMediaSize(FileDataProvider fileDataProvider, ArrayList media) {
        Iterator iterator = media.iterator();
        long totalSize = 0L;
        while (iterator.hasNext()) {
            totalSize += ((Medium) iterator.next()).getSize();
        }
        AdDispatcher.formatBinarySize(totalSize, true);
    }

    /**
     * Each medium in arrayList is compared by path, through d.e, against every medium in
     * arrayList2; only those with no match are deleted via deleteMediaByPath.
     */
    public static final void access$deleteUnselectedMedia(FileDataProvider fileDataProvider, ArrayList arrayList, ArrayList arrayList2) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Medium medium = (Medium) it.next();
            Iterator it2 = arrayList2.iterator();
            boolean selected = false;
            while (it2.hasNext()) {
                if (d.e(medium.getPath(), ((Medium) it2.next()).getPath())) {
                    selected = true;
                }
            }
            if (!selected) {
                // MApp has no baseUrl (its BASEURL is a lazy String); the local was never read:
                // Lazy baseUrl = MApp.baseUrl;
                MediaStoreExtensionsKt.deleteMediaByPath(AppLocator.getApp(), medium.getPath());
            }
        }
    }

    /**
     * Keys are md5 strings and values are lists of media sharing that key. Each list is trimmed in
     * place to files still on disk. A group survives only with two or more copies, and its
     * DuplicateFile takes the type, name and path of the first item after sorting. For example, a
     * group of three 100-byte files where one was deleted keeps two copies: totalSize is 200 and
     * the entry holds two SelectItems.
     */
    public static final ArrayList access$findDuplicateMedia(FileDataProvider fileDataProvider, LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ArrayList arrayList2 = (ArrayList) entry.getValue();
            String md5 = (String) entry.getKey();
            // drop entries whose file no longer exists
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Medium medium = (Medium) it2.next();
                if (!new File(medium.getPath()).exists()) {
                    arrayList3.add(medium);
                }
            }
            // removeAll mutates the list stored in the caller's map, not a copy.
            arrayList2.removeAll(arrayList3);
            // One or zero remaining copies means nothing is duplicated, so no entry is produced
            // for this md5.
            if (arrayList2.size() <= 1) {
                continue;
            }
            if (arrayList2.size() > 1) {
                CollectionsKt.sortWith(arrayList2, new com.airbnb.lottie.parser.moshi.c(9));
            }
            long totalSize = 0L;
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                totalSize += ((Medium) it3.next()).getSize();
            }
            Medium medium2 = (Medium) arrayList2.get(0);
            ArrayList<SelectItem> arrayList4 = new ArrayList<>();
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                // Each copy is wrapped with the group's md5, so selections can be traced back to
                // their group.
                SelectItem selectItem = new SelectItem((Medium) it4.next());
                selectItem.setFile_md5(md5);
                arrayList4.add(selectItem);
            }
            // If FileInfo.read throws, the stack trace is printed and the whole group is left out
            // of the result.
            try {
                String fileInfo = FileInfo.read(new File(medium2.getPath()));
                arrayList.add(new DuplicateFile(medium2.getType(), medium2.getName(), totalSize, false, medium2.getPath(), arrayList4, fileInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * The counter is incremented for the root scan before it is launched. With a null counter, the
     * method returns right after launching and never calls reloadAllData.
     */
    public static final void access$scanAndroidPath(FileDataProvider fileDataProvider, AtomicInteger atomicInteger) throws InterruptedException {
        long currentTimeMillis = System.currentTimeMillis();
        if (atomicInteger != null) {
            DebugLog.log(atomicInteger.incrementAndGet());
        }
        BuildersKt.launch(GlobalScope.INSTANCE, fileDataProvider.scanDispatcher, CoroutineStart.DEFAULT, new FileDataProvider$scanAndroidPath$1(fileDataProvider, atomicInteger, null));
        if (atomicInteger != null) {
            // wait until all pending directory scans are done
            while (atomicInteger.get() != 0) {
                Thread.sleep(1000L);
            }
            long elapsedSeconds = (System.currentTimeMillis() - currentTimeMillis) / 1000;
            DebugLog.log();
            fileDataProvider.reloadAllData();
        }
    }

    /**
     * listFiles returns null when the path is not a readable directory, and then nothing is
     * scanned.
     */
    public static final void access$scanDirectory(FileDataProvider fileDataProvider, File directory, AtomicInteger atomicInteger) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File child : files) {
                // A fresh list is built per child and saved at once, so every child, directories
                // included, costs one synchronized saveMediaList call, often with an empty list.
                ArrayList list = new ArrayList<>();
                boolean isFile = child.isFile();
                // media type flag derived from the file path
                int type = 2;
                if (isFile) {
                    String name = child.getName();
                    String parent = child.getParent();
                    String absolutePath = child.getAbsolutePath();
                    long lastModified = child.lastModified();
                    long length = child.length();
                    if (v_2.D(absolutePath)) {
                        type = 1;
                    } else if (!v_2.I(absolutePath)) {
                        type = v_2.A(absolutePath) ? 8 : v_2.B(absolutePath) ? 16 : 32;
                    }
                    // A child whose name d.e matches against ".nomedia" is only logged and not
                    // stored.
                    if (!d.e(child.getName(), ".nomedia")) {
                        Object companion = Medium.Companion;
                        list.add(new Medium(null, name, child.getAbsolutePath(), parent, lastModified, lastModified, length, type, 0,
                                false, 0L, ""));
                    } else {
                        child.getName();
                        DebugLog.log();
                    }
                } else if (child.isDirectory()) {
                    // The increment happens before the launch, so the pending count includes the
                    // child before its coroutine starts.
                    if (atomicInteger != null) {
                        DebugLog.log(atomicInteger.incrementAndGet());
                    }
                    BuildersKt.launch(GlobalScope.INSTANCE, fileDataProvider.scanDispatcher, CoroutineStart.DEFAULT,
                            new FileDataProvider$scanDirectory$1$1(fileDataProvider, child, atomicInteger, null));
                }
                fileDataProvider.saveMediaList(list);
            }
        }
    }

    /**
     * Like each load and reload method below, this only logs and passes a job holding this
     * provider to BackgroundTasks.run; the work itself lives in the job class.
     */
    public final void checkLastMediaChanged() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$checkLastMediaChanged$1(this));
    }

    public final void loadApkFile() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadApkFile$1(this));
    }

    public final void loadAudioFile() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadAudioFile$1(this));
    }

    public final void loadBigDataFile() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadBigDataFile$1(this));
    }

    public final void loadDocumentFile() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadDocumentFile$1(this));
    }

    public final void loadDownloadFile() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadDownloadFile$1(this));
    }

    public final void loadDuplicateMd5Medias() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadDuplicateMd5Medias$1(this));
    }

    public final void loadPhotoFile() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadPhotoFile$1(this));
    }

    public final void loadScreenshotsFIle() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$loadScreenshotsFIle$1(this));
    }

    public final void loadVideoFile() {
        BackgroundTasks.run(new FileDataProvider$loadVideoFile$1(this));
    }

    /**
     * Called by scanAndroidPath once the pending-scan counter reaches zero.
     */
    public final void reloadAllData() {
        DebugLog.log();
        BackgroundTasks.run(new FileDataProvider$reloadAllData$1(this));
    }

    /**
     * Synchronized on the provider, so inserts from the five scan threads run one at a time. Any
     * Throwable triggers a single retry after 100 ms; a second failure is only printed and the
     * list is not stored.
     */
    public final synchronized void saveMediaList(ArrayList arrayList) {
        try {
            MediaStoreExtensionsKt.getMediaDao(this.appContext).insertAll(arrayList);
        } catch (Throwable th) {
            th.printStackTrace();
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                MediaStoreExtensionsKt.getMediaDao(this.appContext).insertAll(arrayList);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Shares the provider's lock with saveMediaList and uses the same single retry after 100 ms.
     */
    public final synchronized void saveMedium(Medium medium) {
        try {
            MediaDao mediaDao = MediaStoreExtensionsKt.getMediaDao(this.appContext);
            RoomDatabase database = mediaDao.__db;
            // Room throws here if called inside a suspending transaction, which sends control to
            // the retry path.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                mediaDao.__insertionAdapterOfMedia.insert(medium);
                database.setTransactionSuccessful();
            } finally {
                // Reached on every path; without setTransactionSuccessful, ending the transaction
                // rolls back the insert.
                database.endTransaction();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                MediaDao mediaDao = MediaStoreExtensionsKt.getMediaDao(this.appContext);
                RoomDatabase database = mediaDao.__db;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    mediaDao.__insertionAdapterOfMedia.insert(medium);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }
}
