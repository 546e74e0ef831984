/*
 * Finds ad-related directories and reports them as one AD_GARBAGE group. Rows whose garbagetype
 * contains "Ad" are read from the file_path_info_clean table. They are filtered to installed apps
 * and to paths other than the external storage root. Each remaining directory is then walked in
 * turn with one shared FileWalker. The scanner's cancelled flag and the coroutine's isActive are
 * checked between steps. The listener gets one onGroupCompleted call unless the scan is cancelled
 * first.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.database.Cursor
import android.os.Environment
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import scanitems.AdGarbageItem
import scanitems.ScanGroup
import com.ralrobex.garbagescanner.utils.GarbagePathDb as CodecAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import scanlistener.ScanListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong

internal suspend fun CoroutineScope.startAdGarbageScan(
    scanner: AdGarbageScanner,
    context: Context, callback: ScanListener
) {
    val extraDirs = mutableListOf<AdGarbageItem>()


    // Shared database helper. Its readable database is closed once the rows are copied out, so
    // later code works only from tempDirs.
    val codecHelper = CodecAdapter.getInstance(context)

    var cursor: Cursor?

    val externalStorageDirectory =
        Environment.getExternalStorageDirectory()
    val resultPath = externalStorageDirectory.absolutePath

    val tempDirs = mutableListOf<AdGarbageItem>()
    try {
        // Selects every column of rows whose garbagetype contains "Ad" anywhere. SQLite's LIKE
        // ignores ASCII case, so "ad" matches too.
        cursor = codecHelper.readableDatabase.query(
            "file_path_info_clean",
            null,
            "garbagetype LIKE ?",
            arrayOf("%Ad%"),
            null,
            null,
            null
        )
        // use closes the cursor even when a read throws. The empty catch then swallows the
        // exception, so tempDirs keeps only the rows read before the failure.
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    val id = it.getInt(it.getColumnIndex("id")).toLong()
                    val packageName = it.getString(it.getColumnIndex("packageName"));
                    val appName = it.getString(it.getColumnIndex("appName"));
                    val filePath = it.getString(it.getColumnIndex("filePath"));
                    // The non-null assertions throw on a null column, which stops reading at that
                    // row.
                    val entity = AdGarbageItem(filePath!!, packageName!!, id)
                    entity.appName = appName!!
                    tempDirs.add(entity)
                } while (it.moveToNext())
            }
        }
    } catch (e: Exception) {
    }

    codecHelper.readableDatabase.close()

    // Keep only entries of installed apps that are not the storage root itself
    for (entity in tempDirs) {
        val packgeName = entity.packageName
        if (CommonUtil.isAppInstalled(context, packgeName)) {
            // Drops an entry that was already kept, as judged by AdGarbageItem's equals.
            if (!extraDirs.contains(entity)) {
                // An entry whose path is exactly the storage root is not walked as ad garbage.
                if (!TextUtils.equals(resultPath, entity.filePath)) {
                    if (scanner.cancelled) {
                        break
                    }
                    extraDirs.add(entity)
                }
            }
        }
    }

    // Returns without reporting any group when cancelled, whether through the flag or through
    // cancellation of the calling coroutine.
    if (scanner.cancelled || !isActive) {
        return
    }

    if (extraDirs.isNotEmpty()) {
        val results = scanner.results
        // Clears results left from an earlier run. The group built below comes from this same
        // list.
        results.clear()

        // One walker is reused for every directory, with rootPaths swapped before each walk.
        scanner.walker = FileWalker()
        val results1 = arrayListOf<AdGarbageItem>()
        // Running byte total shared by every collector across all directories.
        val allSize = AtomicLong()

        for (i in extraDirs) {
            if (scanner.cancelled) return
            val cdl = CountDownLatch(1)

            scanner.walker?.apply {
                rootPaths = arrayOf(i.filePath)
                // With no extension filter, every file under the directory is offered to the
                // collector.
                extensionFilters = null
                walk(
                    AppCacheCollector(
                        results1, allSize, i, context,
                        scanner, callback, cdl
                    )
                )
            }
            // Blocks the thread until the collector counts the latch down, so directories are
            // walked strictly one after another.
            cdl.await()
        }

        val scanGroup = ScanGroup(ScanItemType.AD_GARBAGE, results)
        scanGroup.totalSize = CommonUtil.getTotalSize(results)
        scanGroup.size = scanGroup.totalSize
        callback.onGroupCompleted(scanGroup)
    } else {
        // When no directory passes the filters, an empty group is still reported, so the listener
        // still gets a completion for this category.
        callback.onGroupCompleted(ScanGroup(ScanItemType.AD_GARBAGE, emptyList<AdGarbageItem>()))
    }
}
