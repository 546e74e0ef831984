package com.manager.brilliant.cimini.function.files.ui.util

import android.media.MediaScannerConnection
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.function.files.core.extensions.deleteFromMediaStore
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.n0_2
import locator.AppLocator
import java.io.File

object FileDeleteUtils {

    /**
     * Created lazily on first use; the scope lives as long as this object, not any screen.
     */
    private val serviceScope: CoroutineScope by lazy { t_2.c(n0_2.c.plus(t_2.i())) }

    /**
     * Deletes every copy but the first in each group, on a background coroutine; callers are not
     * told of completion or failure.
     */
    fun deleteDuplicateFiles(
        deleteList: List<DuplicateFile>,
        context: MApp
    ) {
        serviceScope.launch {
            try {
                val paths = ArrayList<String>()
                val index = deleteList.iterator()
                while (index.hasNext()) {
                    // The first copy of each duplicate group is kept
                    for ((index2, media) in index.next().mediums.withIndex()) {
                        // Copy 0 of each group is kept; with three copies, two files are deleted
                        // and rescanned.
                        if (index2 > 0) {
                            with(File(media.item.path)) {
                                if (exists()) {
                                    delete()
                                }
                            }
                            paths.add(media.item.path)
                            context.deleteFromMediaStore(media.item.path)
                        }
                    }
                }
                // Only paths that were removed are rescanned, so the media index drops them.
                MediaScannerConnection.scanFile(
                    AppLocator.appContext(),
                    paths.toTypedArray(),
                    null,
                    null
                )
            } catch (e: Exception) {
            }
        }
    }

    fun deleteFiles(
        deleteList: List<SelectItem>,
        context: MApp
    ) {
        serviceScope.launch {
            val paths = ArrayList<String>()
            try {
                // Unlike deleteDuplicateFiles, every listed item is removed, and the MediaStore
                // entry goes before the file.
                for (media in deleteList) {
                    paths.add(media.item.path)
                    context.deleteFromMediaStore(media.item.path)
                    with(File(media.item.path)) {
                        if (exists()) {
                            delete()
                        }
                    }
                }

                MediaScannerConnection.scanFile(
                    AppLocator.appContext(),
                    paths.toTypedArray(),
                    null,
                    null
                )
            } catch (e: Exception) {
            }
        }
    }
}
