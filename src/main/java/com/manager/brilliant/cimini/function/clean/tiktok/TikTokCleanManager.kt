/*
 * Scans fixed storage folders for TikTok video files off the main thread, sends the found list to
 * scan listeners, and deletes chosen files. Locks on two string literals split the shared state:
 * "scan" guards the listener list and "delete" guards scanResults. Callers share one instance
 * through sInstance.
 */
package com.manager.brilliant.cimini.function.clean.tiktok

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleanMarker as TikTokItem
import java.io.File

class TikTokCleanManager : TikTokCleaner() {
    /**
     * Runs on Dispatchers.IO and deletes every file before taking the "delete" lock, the same lock
     * that addResultListener and removeResultListener hold.
     */
    suspend fun deleteVideo(items: Set<TikTokItem>) = withContext(Dispatchers.IO) {
        items.forEach {
            it.file.delete()
        }
        synchronized("delete") {
            val iterator = scanResults.iterator()
            while (iterator.hasNext()) {
                iterator.next()
            }
        }
    }

    suspend fun scanVideo() = withContext(Dispatchers.IO) {
        val instance = ArrayList<TikTokItem>()
        for (path in cleanPaths) {
            val videoDir = File(Environment.getExternalStorageDirectory().absoluteFile, path.path)
            val listFiles = videoDir.listFiles()
            // A missing or empty folder sends an empty list right away; with two paths where the
            // first is empty, listeners get an empty list and then the final one.
            if (listFiles == null || listFiles.isEmpty()) {
                notifyListeners(ArrayList<TikTokItem>())
            } else {
                scanDirectory(videoDir, instance)
            }
        }

        // A cancelled scan publishes nothing, so listeners never get partial results.
        // The files entry holds localvideos, so a video found under both is listed once.
        if (isActive) {
            notifyListeners(ArrayList(instance.distinctBy { it.path }))
        }
    }

    /** Tells [listener] of every finished scan. */
    fun addListener(listener: TikTokScanListener) = synchronized("scan") { listeners.add(listener) }

    fun removeListener(listener: TikTokScanListener) = synchronized("scan") { listeners.remove(listener) }

    /** Keeps [listener] among those that deleteVideo goes over. */
    fun addResultListener(listener: TikTokItem) = synchronized("delete") { scanResults.add(listener) }

    fun removeResultListener(listener: TikTokItem) = synchronized("delete") { scanResults.remove(listener) }

    private fun notifyListeners(files: ArrayList<TikTokItem>) = TikTokCleaner.notifyListeners(this, files)

    companion object {
        // Created on first access; Kotlin's default lazy is synchronized, so every caller gets the
        // same manager.
        val sInstance by lazy { TikTokCleanManager() }
    }
}
