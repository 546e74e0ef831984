/*
 * Finds leftover files of uninstalled apps for the UNLOAD_RESIDUE group. A GarbagePathDb entry is
 * kept when its package is not installed, its path is not the storage root and the path exists.
 * Kept entries are walked in batches, and the scanner's own results list is summed into one
 * onGroupCompleted call.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import scanitems.AdGarbageItem
import scanitems.ScanGroup
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import com.ralrobex.garbagescanner.utils.GarbagePathDb as CodecAdapter
import scanlistener.ScanListener

fun UnloadResidueScanner.startScan(
    scope: CoroutineScope,
    cxt: Context,
    callback: ScanListener
) {
    val residueResult = mutableListOf<AdGarbageItem>()
    val duplicatedResidueList: List<AdGarbageItem> =
      CodecAdapter.getInstance(cxt).reset()
    val rootPath = Environment.getExternalStorageDirectory().getAbsolutePath()
    for (item in duplicatedResidueList) {
        if (!CommonUtil.isAppInstalled(
                cxt,
                item.getPackageName()
            ) && (!TextUtils.equals(rootPath, item.getPath())) && (File(
                item.getPath()
            ).exists())
        ) { // 白名单去重,不重复显示/store/emulated/0/
            if (this@startScan.cancelled) break
            residueResult.add(item)
        }
    }
    // Cancellation returns without any group callback, while an empty selection completes with an
    // empty group whose sizes are left unset.
    if (this@startScan.cancelled || !scope.isActive) return
    if (residueResult.isEmpty()) {
        callback.onGroupCompleted(ScanGroup(ScanItemType.UNLOAD_RESIDUE, emptyList<AdGarbageItem>()))
        return
    }
    // results belongs to the scanner, so it is cleared before the walk.
    val result = this.results
    result.clear()
    val packageNames = CommonUtil.toDistinctArray(ArrayList(residueResult))

    walker = FileWalker()
    val packageNamesList = CommonUtil.splitIntoBatches(packageNames.toList())
    for (index in packageNamesList.indices) {
        if (this@startScan.cancelled) return
        val latch = CountDownLatch(1)
        walker?.apply {
            rootPaths = (packageNamesList.get(index) as List<String>).toTypedArray()
            // Extension filters are set to null here, unlike the log/txt/db list used by the
            // normal scan.
            this.extensionFilters = null
            walk(ScanItemCallback(this@startScan,callback, latch))
        }

        // The next batch starts only after this batch's latch has been counted down.
        latch.await()
    }

    val totalSize = CommonUtil.getTotalSize(result)
    callback.onGroupCompleted(
        ScanGroup(
            ScanItemType.UNLOAD_RESIDUE,
            result
        ).apply { size = totalSize; this.totalSize = totalSize })
}
