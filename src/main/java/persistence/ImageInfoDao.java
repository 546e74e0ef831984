package persistence;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.image.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the similar_photo table: the stored photos with their group ids and hashes.
 */
public final class ImageInfoDao {
    public final RoomDatabase __db;
    public final InsertionAdapter __insertionAdapterOfImageInfo;
    public final DeletionAdapter __deletionAdapterOfImageInfo;

    public ImageInfoDao(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfImageInfo = new InsertionAdapter(this, db, 0);
        __deletionAdapterOfImageInfo = new DeletionAdapter(this, db, 0);
    }

    /**
     * Inserts or replaces the whole list in one transaction; a path already stored is replaced
     * through the unique path index.
     */
    public final void insert(List<ImageInfo> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfImageInfo.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** Deletes the rows by their _id in one transaction. */
    public final void delete(List<ImageInfo> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfImageInfo.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** Every stored photo, newest first. */
    public final List<ImageInfo> getAllOrderedByDateModified() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM similar_photo ORDER BY date_modified DESC", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _id = _cursor.getColumnIndexOrThrow("_id");
            int _groupId = _cursor.getColumnIndexOrThrow("group_id");
            int _path = _cursor.getColumnIndexOrThrow("path");
            int _size = _cursor.getColumnIndexOrThrow("size");
            int _dateModified = _cursor.getColumnIndexOrThrow("date_modified");
            int _width = _cursor.getColumnIndexOrThrow("width");
            int _height = _cursor.getColumnIndexOrThrow("height");
            int _hash0 = _cursor.getColumnIndexOrThrow("phash_value_0");
            int _hash1 = _cursor.getColumnIndexOrThrow("phash_value_1");
            int _hash2 = _cursor.getColumnIndexOrThrow("phash_value_2");
            ArrayList<ImageInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ImageInfo(_cursor.getInt(_id), _cursor.getInt(_groupId), _cursor.getString(_path),
                        _cursor.getLong(_size), _cursor.getLong(_dateModified), _cursor.getLong(_width),
                        _cursor.getLong(_height), _cursor.getLong(_hash0), _cursor.getLong(_hash1), _cursor.getLong(_hash2)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
