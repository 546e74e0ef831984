package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.database.Cursor
import android.os.Environment
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import entity.AdGarbageItem
import entity.ScanGroup
import app.bridge.CodecAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import listener.ScanListener
import state.ScanPhase
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong

internal suspend fun CoroutineScope.startAdGarbageScan(
    scanner: AdGarbageScanner,
    context: Context, callback: ScanListener
) {
    val extraDirs = mutableListOf<AdGarbageItem>()

    val scanPhase = ScanPhase

    val codecHelper = CodecAdapter.getInstance(context)

    var cursor: Cursor?

    val externalStorageDirectory =
        Environment.getExternalStorageDirectory()
    val resultPath = externalStorageDirectory.absolutePath

    val tempDirs = mutableListOf<AdGarbageItem>()
    try {
        cursor = codecHelper.readableDatabase.query(
            "file_path_info_clean",
            null,
            "garbagetype LIKE ?",
            arrayOf("%Ad%"),
            null,
            null,
            null
        )
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    val id = it.getInt(it.getColumnIndex("id")).toLong()
                    val packageName = it.getString(it.getColumnIndex("packageName"));
                    val appName = it.getString(it.getColumnIndex("appName"));
                    val filePath = it.getString(it.getColumnIndex("filePath"));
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
        if (CommonUtil.isPackageInstalled(context, packgeName)) {
            if (!extraDirs.contains(entity)) {
                if (!TextUtils.equals(resultPath, entity.filePath)) {
                    if (scanner.cancelled) {
                        break
                    }
                    extraDirs.add(entity)
                }
            }
        }
    }

    if (scanner.cancelled || !isActive) {
        return
    }

    if (extraDirs.isNotEmpty()) {
        val results = scanner.results
        results.clear()

        scanner.walker = FileWalker()
        val results1 = mutableListOf<AdGarbageItem>()
        val allSize = AtomicLong()

        for (i in extraDirs) {
            if (scanner.cancelled) return
            val cdl = CountDownLatch(1)

            scanner.walker?.apply {
                rootPaths = arrayOf(i.filePath)
                extensionFilters = null
                walk(
                    AppCacheCollector(
                        results1, allSize, i, context,
                        scanner, callback, cdl
                    )
                )
            }
            cdl.await()
        }

        val scanGroup = ScanGroup(ScanItemType.AD_GARBAGE, results)
        scanGroup.totalSize = CommonUtil.sumSizes(results)
        scanGroup.size = scanGroup.totalSize
        callback.onScanComplete(scanGroup)
    } else {
        callback.onScanComplete(ScanGroup(ScanItemType.AD_GARBAGE, emptyList()))
    }
}
