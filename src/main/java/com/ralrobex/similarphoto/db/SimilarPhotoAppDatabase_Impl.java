/*
 * Room database implementation with one table, similar_photo, reached through a single
 * ImageInfoDao. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database. getPhotoDao hands out one DAO per database object, and clearAllTables wipes the table
 * and then compacts the file.
 */
package com.ralrobex.similarphoto.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import persistence.ImageInfoDao;
import persistence.SimilarPhotoDbOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SimilarPhotoAppDatabase_Impl extends SimilarPhotoAppDatabase {
    public volatile ImageInfoDao photoDao;

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ImageInfoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Room's assertNotMainThread rejects calls from the main thread, so this must run on a
        // worker thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `similar_photo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM sit in finally, so they run even when the delete fails.
            // VACUUM is skipped inside an open transaction because SQLite refuses it there.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only similar_photo is tracked, with no shadow tables or views, so invalidation covers
        // that one table.
        return new InvalidationTracker(this, hashMap, hashMap2, "similar_photo");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Uses the configuration's open-helper factory and database name. RoomOpenHelper receives
        // SimilarPhotoDbOpenHelper as its delegate, plus the two schema identity strings it checks
        // when the database opens.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new SimilarPhotoDbOpenHelper(this), "015836424373e7bd905f7776c27151d1", "f1f55b6968fed5551f695a0d48422ca3")).build());
    }

    @Override
    public final ImageInfoDao getPhotoDao() {
        ImageInfoDao imageInfoDao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // synchronized recheck stops two threads from each creating one.
        if (this.photoDao != null) {
            return this.photoDao;
        }
        synchronized (this) {
            if (this.photoDao == null) {
                this.photoDao = new ImageInfoDao(this);
            }
            imageInfoDao = this.photoDao;
        }
        return imageInfoDao;
    }
}
