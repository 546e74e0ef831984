package com.ralrobex.garbagescanner.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import scanitems.AdGarbageItem
import java.io.File

/**
 * The junk-path table the scanners read: known folders of apps on shared storage, each with its
 * package and a garbage type ("Ad" for ad caches, "Residue" for folders an app leaves behind).
 * Paths are stored absolute, under the shared storage root.
 */
class GarbagePathDb private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "garbage_path.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE file_path_info_clean (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "packageName TEXT NOT NULL, appName TEXT NOT NULL, filePath TEXT NOT NULL, garbagetype TEXT NOT NULL)"
        )
        for (row in KNOWN_PATHS) {
            insert(db, row[0], row[1], row[2], row[3])
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Adds one known folder, [relativePath] under the shared storage root. */
    fun add(packageName: String, appName: String, relativePath: String, garbageType: String) {
        insert(writableDatabase, packageName, appName, relativePath, garbageType)
    }

    /**
     * Every folder that is not an ad cache, for the residue scans. Read through a connection of its
     * own: the ad scan, running beside these, closes the shared one when it is done.
     */
    fun reset(): List<AdGarbageItem> {
        val items = mutableListOf<AdGarbageItem>()
        SQLiteDatabase.openDatabase(readableDatabase.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.query(
                "file_path_info_clean", arrayOf("id", "packageName", "appName", "filePath"),
                "garbagetype NOT LIKE ?", arrayOf("%Ad%"), null, null, null
            ).use {
                while (it.moveToNext()) {
                    val item = AdGarbageItem(it.getString(3), it.getString(1), it.getLong(0))
                    item.appName = it.getString(2)
                    items.add(item)
                }
            }
        }
        return items
    }

    private fun insert(db: SQLiteDatabase, packageName: String, appName: String, relativePath: String, garbageType: String) {
        val values = ContentValues()
        values.put("packageName", packageName)
        values.put("appName", appName)
        values.put("filePath", File(Environment.getExternalStorageDirectory(), relativePath).absolutePath)
        values.put("garbagetype", garbageType)
        db.insert("file_path_info_clean", null, values)
    }

    companion object {
        // Package, app name, folder under the storage root, garbage type.
        private val KNOWN_PATHS = arrayOf(
            arrayOf("com.tencent.mm", "WeChat", "tencent/MicroMsg/sns_ad_landingpages", "Ad"),
            arrayOf("com.tencent.mm", "WeChat", "tencent/MicroMsg/xlog", "Residue"),
            arrayOf("com.UCMobile.intl", "UC Browser", "UCDownloads/cache", "Ad"),
            arrayOf("com.facebook.katana", "Facebook", "com.facebook.katana/fb_temp", "Residue"),
            arrayOf("com.snapchat.android", "Snapchat", "Snapchat/cache", "Residue"),
            arrayOf("com.baidu.searchbox", "Baidu", "baidu/searchbox/ad", "Ad")
        )

        @Volatile
        private var instance: GarbagePathDb? = null

        @JvmStatic
        fun getInstance(context: Context): GarbagePathDb =
            instance ?: synchronized(this) { instance ?: GarbagePathDb(context).also { instance = it } }
    }
}
