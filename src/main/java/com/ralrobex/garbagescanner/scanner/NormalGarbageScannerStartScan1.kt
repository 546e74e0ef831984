/*
 * Fills the OTHER_GARBAGE group in two phases that share one list: a MediaStore query for cache
 * and thumbnail paths, then a batched file walk over GarbagePathDb entries whose package is
 * installed. Items from the query go to the listener one at a time. At the end the list's sizes
 * are summed for a single onGroupCompleted call. A scan cancelled after the query returns without
 * that callback.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import scanitems.AdGarbageItem
import scanitems.ApkItem
import scanitems.ScanGroup
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import com.ralrobex.garbagescanner.utils.GarbagePathDb as CodecAdapter
import scanbase.ScanItem
import scanlistener.ScanListener

fun NormalGarbageScanner.startScan(
    scope: CoroutineScope,
    cxt: Context,
    callback: ScanListener
) {
    val list = arrayListOf<ScanItem>()
    // 查找缓存和缩略图文件
    val result = list
    val resolver = cxt.getContentResolver()
    try {
        val cursor = resolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE),
            MediaStore.Files.FileColumns.DATA + " like '%cache%'" + " or " + MediaStore.Files.FileColumns.DATA + " like '%.thumbnails%'" + " or " + MediaStore.Files.FileColumns.DATA + " == 0 ",
            null,
            null
        )
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    val path = it.getString(0)
                    val size = it.getLong(1)
                    val file = File(path)
                    // Rows with zero size, or whose path no longer exists on disk, are skipped.
                    if (size > 0 && file.exists()) {
                        val item = ApkItem(path)
                        item.size = size
                        item.name = file.getName()
                        result.add(item)
                        callback.onItemFound(item)
                    }
                } while (it.moveToNext() && !this@startScan.cancelled)
            }
        }

    } catch (ignore: Exception) {
    }
    // Any exception from the query is swallowed, so the scan keeps the rows it read before the
    // failure.
    if (this@startScan.cancelled || !scope.isActive) {
        return
    }

    // 查找其他文件
    val residueResult = mutableListOf<AdGarbageItem>()
    val duplicatedResidueList: List<AdGarbageItem> =
      CodecAdapter.getInstance(cxt).reset()

    val rootPath = Environment.getExternalStorageDirectory().getAbsolutePath()
    for (item in duplicatedResidueList) {
        // Keeps an entry only when its package is installed and its path is not the external
        // storage root itself.
        if (CommonUtil.isAppInstalled(cxt, item.getPackageName()) //packageName检查另一个app2是否安装在该设备上
            && (!TextUtils.equals(rootPath, item.getPath()))
        ) { // 白名单去重,不重复显示/store/emulated/0/
            if (this@startScan.cancelled) break
            residueResult.add(item)
        }
    }
    // With nothing to walk, the group is completed right away from the media query results alone.
    if (residueResult.isEmpty()) {
        val totalSize = CommonUtil.getTotalSize(result)
        callback.onGroupCompleted(
            ScanGroup(
                ScanItemType.OTHER_GARBAGE,
                result
            ).apply { size = totalSize; this.totalSize = totalSize })
        return
    }
    val packageNames = CommonUtil.toDistinctArray(ArrayList(residueResult))

    walker = FileWalker()
    val packageNamesList = CommonUtil.splitIntoBatches(packageNames.toList())
    // Each batch gets a fresh single-count latch, and the loop waits on it before starting the
    // next batch.
    for (index in packageNamesList.indices) {
        if (this@startScan.cancelled) return
        val latch = CountDownLatch(1)
        walker?.apply {
            rootPaths = (packageNamesList.get(index) as List<String>).toTypedArray()
            extensionFilters = arrayOf("log", "txt", "db")
            walk(NonDcimCollector(callback, result, latch))
        }

        latch.await()
    }
    val totalSize = CommonUtil.getTotalSize(result)
    callback.onGroupCompleted(
        ScanGroup(
            ScanItemType.OTHER_GARBAGE,
            result
        ).apply { size = totalSize; this.totalSize = totalSize })
}
