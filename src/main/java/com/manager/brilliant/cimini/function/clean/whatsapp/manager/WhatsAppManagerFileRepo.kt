/*
 * Collects WhatsApp files from fixed storage paths and turns them into WhatsAppMediaInfo records.
 * getAllFile walks a directory depth-first and posts each entry it visits to a LiveData on the
 * main thread as progress. Both public scanners pass it either the cache folder or a set of media
 * folders, then map every returned file through toMediaInfo.
 */
package com.manager.brilliant.cimini.function.clean.whatsapp.manager

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.junk.model.WhatsAppMediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URLConnection

class WhatsAppManagerFileRepo {
    /**
     * 获取目录所有文件（深度优先递归 + 进度更新）
     */
    suspend fun getAllFile(data: MutableLiveData<File?>, file: File?): List<File>? {
        // Returns null, not an empty list, for a missing path, a plain file, an unlistable
        // directory or an empty one. Callers treat null as no files.
        if (file == null || file.exists().not() || file.isFile) {
            return null
        }
        //获取当前目录
        val fis = file.listFiles() ?: return null
        if (fis.isEmpty()) return null
        val mutableList = mutableListOf<File>()
        for (f in fis) {
            // LiveData.value must be set on the main thread, so the context switches for each
            // entry. Directories are reported as well as files.
            withContext(Dispatchers.Main) {
                //更新进度
                data.value = f
            }
            if (f.isFile) {  //如果是文件 则添加到结果列表
                mutableList.add(f)
            } else {  //如果是文件夹 递归获取当前目录所有文件文件夹
                // Subdirectory results are merged in place, so the output follows listFiles order
                // with each folder's contents nested where that folder appeared.
                val listFiles = getAllFile(data, f)
                //合并结果列表
                if (listFiles != null) mutableList.addAll(listFiles)
            }
        }
        return mutableList
    }

    /**
     * 获取所有WhatsApp缓存文件
     */
    suspend fun getAllWhatsAppCache(data: MutableLiveData<File?>): ArrayList<WhatsAppMediaInfo> {
        val cacheFolder = File(WhatsAppMediaPaths.scopedCachePath)
        val allFileList = getAllFile(data, cacheFolder)
        return allFileList?.map { toMediaInfo(it) }?.toCollection(ArrayList()) ?: arrayListOf()
    }

    /**
     * 获取所有WhatsApp和修改版缓存文件
     */
    suspend fun getAllWhatsAppFiles(data: MutableLiveData<File?>): ArrayList<WhatsAppMediaInfo> {
        val allFolder = mutableListOf<String>()
        //添加所有版本的WhatsApp目录
        WhatsAppMediaPaths.modFolderNames.forEach { preFix ->
            allFolder.add(WhatsAppMediaPaths.legacyMediaPath.replace("WhatsApp", "${preFix}WhatsApp"))
        }
        allFolder.add(WhatsAppMediaPaths.scopedMediaPath + File.separator)
        val handleMediaList = arrayListOf<WhatsAppMediaInfo>()
        // Each folder is scanned on its own; a folder that yields null is skipped.
        for (e in allFolder) {
            getAllFile(data, File(e))?.let { list ->
                handleMediaList.addAll(list.map { toMediaInfo(it) })
            }
        }
        return handleMediaList
    }

    private fun toMediaInfo(file: File): WhatsAppMediaInfo {
        return WhatsAppMediaInfo(
            file.name,
            file.length(),
            Uri.fromFile(file),
            file.absolutePath,
            URLConnection.guessContentTypeFromName(file.name) ?: ""
        )
    }
}
