/*
 * Removes the given images from storage. The whole list first goes to
 * SimilarPhotoMgr.deleteImages. Each image's file is then deleted, and its MediaStore row is
 * removed by matching its DATA path.
 */
package com.manager.brilliant.cimini.function.similarphoto

import android.content.Context
import android.provider.MediaStore
import com.ralrobex.similarphoto.SimilarPhotoMgr
import app.image.model.ImageInfo
import java.io.File

suspend fun deleteSelectImages(list:List<ImageInfo>,appContext:Context) {
    val cleanMgr = SimilarPhotoMgr
    cleanMgr.deleteImages(appContext, list)
    val contentResolver = appContext.contentResolver
    for (img in list) {
        val tFile = File(img.path)
        try {
            tFile.delete()
            val internalUri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val where = MediaStore.Images.Media.DATA + "=?"
            val args = arrayOf(img.path)
            contentResolver.delete(internalUri, where, args)
        } catch (ignored: Exception) {
        }
    }
}
