package com.manager.brilliant.cimini.function.files.core.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.media.dao.MediaDao;
import dao.DirectoryDao;

/**
 * The file manager's Room database ("clean.db"): the scanned files ("media") and their folders
 * ("directories"). One instance per process.
 */
public abstract class CleanDatabase extends RoomDatabase {
    private static volatile CleanDatabase instance;

    public abstract MediaDao getMediaDao();

    public abstract DirectoryDao getDirectoryDao();

    /** Starts change tracking on the opened database (for the schema callback). */
    public static void initInvalidationTracker(CleanDatabase database, androidx.sqlite.db.SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    public static CleanDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CleanDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), CleanDatabase.class, "clean.db").build();
                }
            }
        }
        return instance;
    }
}
