/*
 * Deletes files chosen in the file screens on a background IO scope, removing each one from disk
 * and from the media store, then asks the media scanner to rescan those paths. Duplicate groups
 * keep their first copy, while a plain selection deletes every item. Callers get no result, and
 * any exception is swallowed. Also formats sizes and the text that sums up a deletion.
 */
package com.manager.brilliant.cimini.function.files.ui.util

import android.media.MediaScannerConnection
import android.content.Context
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.files.core.extensions.deleteFromMediaStore
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import app.tracker.CollectionsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import t3.AppLocator
import java.io.File

object FileDeleteUtils {

    /**
     * SupervisorJob keeps one failed launch from cancelling the shared scope, so later deletions
     * still run; lazy creates the scope on first use.
     */
    private val serviceScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }

    @JvmStatic
    @JvmOverloads
    fun deleteDuplicateFiles(
        deleteList: List<DuplicateFile>,
        context: Context = AppLocator.getContext()
    ) {
        serviceScope.launch {
            try {
                val paths = ArrayList<String>()
                val index = deleteList.iterator()
                while (index.hasNext()) {
                    // The first copy of each duplicate group is kept
                    for ((index2, media) in index.next().mediums.withIndex()) {
                        if (index2 > 0) {
                            with(File(media.item.path)) {
                                if (exists()) {
                                    delete()
                                }
                            }
                            // Paths are collected even when the file was already gone, so the
                            // scanner still refreshes them.
                            paths.add(media.item.path)
                            context.deleteFromMediaStore(media.item.path)
                        }
                    }
                }
                // Runs a single scan after the loop; an exception earlier in the loop skips it.
                MediaScannerConnection.scanFile(
                    AppLocator.getContext(),
                    paths.toTypedArray(),
                    null,
                    null
                )
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun deleteFiles(
        deleteList: List<SelectItem>,
        context: Context = AppLocator.getContext()
    ) {
        serviceScope.launch {
            val paths = ArrayList<String>()
            try {
                for (media in deleteList) {
                    paths.add(media.item.path)
                    // Here the media store entry is removed before the file, the reverse of the
                    // order in deleteDuplicateFiles.
                    context.deleteFromMediaStore(media.item.path)
                    with(File(media.item.path)) {
                        if (exists()) {
                            delete()
                        }
                    }
                }

                MediaScannerConnection.scanFile(
                    AppLocator.getContext(),
                    paths.toTypedArray(),
                    null,
                    null
                )
            } catch (e: Exception) {
            }
        }
    }

    /** A file size for the screens, e.g. "3.1 MB". */
    @JvmStatic
    fun formatSize(size: Long): String = CollectionsHelper.formatBytes(size)

    /** The result page's summary of a deletion: how many files and how much space they took. */
    @JvmStatic
    fun buildSelectionSummary(context: Context, deleted: List<SelectItem>): String =
        context.getString(R.string.file_delete_summary, deleted.size, formatSize(deleted.sumOf { it.item.size }))
}
