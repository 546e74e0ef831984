package com.ralrobex.similarphoto.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import persistence.ImageInfoDao;

/**
 * The similar-photo Room database ("similar_photo.db"): one row per scanned photo with its group
 * and its three channel hashes.
 */
public abstract class SimilarPhotoAppDatabase extends RoomDatabase {

    public abstract ImageInfoDao getPhotoDao();

    // Accessors that let SimilarPhotoDbOpenHelper reach the protected RoomDatabase state
    public static List getDropCallbacks(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getDropCallbacksForSize(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getDropCallbacksForItem(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getCreateCallbacks(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getCreateCallbacksForSize(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getCreateCallbacksForItem(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getOpenCallbacks(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getOpenCallbacksForSize(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static List getOpenCallbacksForItem(SimilarPhotoAppDatabase database) {
        return database.mCallbacks;
    }

    public static void setDatabase(SimilarPhotoAppDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(SimilarPhotoAppDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
