package com.ralrobex.similarphoto

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import org.robolectric.Robolectric
import java.io.File

/**
 * The system's MediaStore image table for the tests (Robolectric has none): the photos under
 * DCIM/Camera, with their size, date (seconds) and dimensions; a delete by _data drops the row.
 */
class MediaStoreImages : ContentProvider() {
    val rows = ArrayList<File>()

    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("_id", "_data", "_size", "date_modified", "width", "height")
        val cursor = MatrixCursor(columns)
        rows.filter { it.exists() }.forEachIndexed { i, file ->
            val row = mapOf("_id" to i + 1, "_data" to file.path, "_size" to file.length(),
                "date_modified" to file.lastModified() / 1000, "width" to 400, "height" to 300, "mime_type" to "image/jpeg")
            cursor.addRow(columns.map { row[it] })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        if (rows.removeIf { it.path == args?.firstOrNull() }) 1 else 0

    /** A camera photo: a scene of [seed] (sky, ground and a sun placed by it); [shade] slightly changes its light. */
    fun photo(name: String, seed: Int, shade: Int = 0): File {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(Color.rgb(60 + shade, 120 + shade, 200 + shade / 2))
        paint.color = Color.rgb(40 + seed * 50 % 200, 140, 60)
        canvas.drawRect(0f, 150f + seed * 37 % 120, 400f, 300f, paint)
        paint.color = Color.rgb(250, 220 - seed * 30 % 120, 40)
        canvas.drawCircle(60f + seed * 97 % 280, 70f + seed * 53 % 160, 30f + seed * 11 % 50, paint)
        for (i in 0 until 6) {
            paint.color = Color.rgb(seed * 71 * (i + 1) % 256, seed * 29 * (i + 2) % 256, seed * 13 * (i + 3) % 256)
            canvas.drawRect((seed * 43 * (i + 1)) % 360f, (seed * 61 * (i + 2)) % 260f, (seed * 43 * (i + 1)) % 360f + 40f, (seed * 61 * (i + 2)) % 260f + 40f, paint)
        }
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val file = File(dir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        rows.add(file)
        return file
    }

    companion object {
        fun install(): MediaStoreImages = Robolectric.setupContentProvider(MediaStoreImages::class.java, "media")
    }
}
