package com.manager.brilliant.cimini.function.files.core.extensions

import android.content.Context
import android.provider.MediaStore
import app.media.dao.MediaDao
import com.manager.brilliant.cimini.function.files.core.databases.CleanDatabase

/** The media table of the file manager's database. */
fun Context.getMediaDao(): MediaDao = CleanDatabase.getInstance(this).mediaDao

/** Drops a file's row from the media table, so the lists stop showing it. */
fun Context.deleteMediaByPath(path: String) {
    val dao = getMediaDao()
    val statement = dao.__queryAdapter0.acquire()
    statement.bindString(1, path)
    try {
        dao.__db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    } finally {
        dao.__queryAdapter0.release(statement)
    }
}

/** Removes a file's MediaStore entry and its media-table row (the file itself is left to the caller). */
fun Context.deleteFromMediaStore(path: String) {
    try {
        contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.FileColumns.DATA + " = ?",
            arrayOf(path)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    deleteMediaByPath(path)
}
