package com.ralrobex.similarphoto

import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import app.image.model.GroupImageInfo
import app.image.model.ImageInfo
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.similarphoto.deleteSelectImages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.Random

// The background scan home starts (SimilarPhotoMgr.startWatching): of three camera photos the two
// near copies come back as one group and the different one is left out; deleting one of the pair
// removes the file, its MediaStore row and its stored record.
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarPhotoMgrTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    // The device's media store as far as the scan reads it: the seeded camera photos.
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf("_id", "_data", "_size", "date_modified", "width", "height"))
            files.forEachIndexed { i, f -> if (f.exists()) cursor.addRow(arrayOf(i + 1, f.path, f.length(), 1_700_000_000L, 64, 64)) }
            return cursor
        }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            deletedPaths.addAll(args.orEmpty())
            return 1
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        val files = ArrayList<File>()
        val deletedPaths = ArrayList<String>()
    }

    private fun photo(name: String, seed: Long, touched: Boolean = false): File {
        val random = Random(seed)
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        for (by in 0 until 8) for (bx in 0 until 8) {
            val color = random.nextInt() or 0xFF000000.toInt()
            for (y in 0 until 8) for (x in 0 until 8) bitmap.setPixel(bx * 8 + x, by * 8 + y, color)
        }
        if (touched) bitmap.setPixel(0, 0, 0xFFFFFFFF.toInt())
        val file = File(File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun scan(): List<GroupImageInfo> {
        var groups: List<GroupImageInfo>? = null
        val callback = object : PhotoCallback {
            override fun onScanSuccess(list: MutableList<Any?>?) {
                groups = list!!.map { it as GroupImageInfo }
            }
        }
        val manager = SimilarPhotoMgr.instance()
        manager.callbacks.add(callback)
        manager.startWatching(app)
        for (i in 0 until 200) {
            if (groups != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        manager.callbacks.remove(callback)
        return groups!!
    }

    @Test
    fun nearCopiesAreGroupedAndADeletedOneGoes() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        files.add(photo("beach.png", 1))
        files.add(photo("beach_again.png", 1, touched = true))
        files.add(photo("city.png", 2))
        Robolectric.setupContentProvider(Media::class.java, "media")

        val groups = scan()
        assertEquals(1, groups.size)
        val pair = groups[0].list.map { it as ImageInfo }
        assertEquals(setOf(files[0].path, files[1].path), pair.map { it.path }.toSet())

        runBlocking { deleteSelectImages(listOf(pair.first { it.path == files[1].path }), app) }
        assertFalse(files[1].exists())
        assertEquals(listOf(files[1].path), deletedPaths)
        // the stored record goes too: the next scan has no pair left to show
        Thread.sleep(500)
        assertEquals(0, scan().size)
    }
}
