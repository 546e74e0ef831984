/*
 * Reads and writes rows of the media table through a Room database. insertAll stores a list inside
 * one transaction through the insertion adapter. Each query method runs a fixed SELECT over the
 * same eleven columns, maps every cursor row to a Medium in column order, and returns them in an
 * ArrayList with no ORDER BY, so row order is whatever SQLite yields. Every query except
 * getDeletedMedia keeps only rows whose deleted_ts is 0. Each query acquires a pooled statement,
 * binds any argument, asserts there is no suspending transaction, reads the cursor, then closes
 * the cursor and releases the statement in a finally block.
 */
package app.media.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import persistence.DeletionAdapter;
import persistence.InsertionAdapter;

/**
 * All state is set in the constructor and every field is final, so one instance can serve all
 * calls; the methods keep nothing else between calls.
 */
public final class MediaDao {

    /**
     * Database that every query reads and that insertAll opens its transaction on.
     */
    public final RoomDatabase __db;
    /**
     * Used only by insertAll, which calls it inside the transaction it opens on __db.
     */
    public final InsertionAdapter __insertionAdapterOfMedia;
    public final DeletionAdapter __deletionAdapterOfMedia;
    public final MediaQueryAdapter __queryAdapter0;

    /**
     * Builds every adapter on the same database passed in, so inserts and queries share one
     * connection pool and transaction state.
     */
    public MediaDao(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfMedia = new InsertionAdapter(this, db, 2);
        __deletionAdapterOfMedia = new DeletionAdapter(this, db, 1);
        __queryAdapter0 = new MediaQueryAdapter(db, 0);
        // The remaining statement adapters are created but not kept.
        new MediaQueryAdapter(db, 1);
        new MediaQueryAdapter(db, 2);
        new MediaQueryAdapter(db, 3);
        new MediaQueryAdapter(db, 4);
        new MediaQueryAdapter(db, 5);
        new MediaQueryAdapter(db, 6);
    }

    /**
     * Inserts the whole list as one unit: if the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls every row back, so either all rows are stored or none.
     */
    public final void insertAll(ArrayList list) {
        // Checked before beginTransaction, so a call from inside a suspending transaction fails
        // before anything is opened or written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMedia.insert(list);
            // Must come after insert and before endTransaction; without it the commit in
            // endTransaction becomes a rollback even when every insert succeeded.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed on both success and exception, leaving the
            // database usable for the next call.
            __db.endTransaction();
        }
    }

    /**
     * Returns live rows whose size is strictly above 10*1024*1024 = 10,485,760; a row with size
     * exactly 10,485,760 is left out, while 10,485,761 is kept.
     */
    public final ArrayList getLargeFiles() {
        // The 0 is the number of bound arguments; this query has no placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size > 10*1024*1024 COLLATE NOCASE", 0);
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal, so the cursor stays open until the finally block.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These indices follow the column order of the SELECT string, not names looked up on
            // the cursor; reordering or adding columns in the SQL means updating every index here.
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            // Presized to the row count so adding each Medium never has to grow the list; an empty
            // result yields an empty list, never null.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The first argument is always null. Text columns go through isNull so a SQL NULL
                // stays a Java null instead of reaching getString, and is_favorite becomes true
                // for any nonzero value, so 1 or 2 both read as true.
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, and both run even
            // when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The only query here that returns rows with a nonzero deleted_ts. Each Medium keeps that
     * timestamp in its deleted_ts argument.
     */
    public final ArrayList getDeletedMedia() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts != 0", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            // Row mapping and cleanup below follow the same column indices and steps as
            // getLargeFiles.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches any parent_path that contains /Download anywhere, e.g. /storage/emulated/0/Download
     * and also /a/Downloads/b; SQLite LIKE ignores ASCII case by default, so /download matches
     * too.
     */
    public final ArrayList getDownloadMedia() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path LIKE '%/Download%' COLLATE NOCASE", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The subquery groups every row of media, deleted ones included, by size and keeps sizes seen
     * more than once. With live size 100, deleted size 100 and live size 200, it returns only the
     * live 100 row, even though its twin is deleted. count(size) skips NULL sizes, so rows without
     * a size are never counted as duplicates.
     */
    public final ArrayList getDuplicateSizeMedia() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND (size IN (SELECT size FROM media GROUP BY size HAVING count(size) > 1 )) COLLATE NOCASE", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            // The result can hold any number of rows per shared size; grouping rows by size is
            // left to the caller.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact match on parent_path with NOCASE, so /DCIM/Camera and /dcim/camera match. A null
     * argument binds SQL NULL, and parent_path = NULL is never true, so it returns an empty list.
     */
    public final ArrayList getMediaByParentPath(String parentPath) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE", 1);
        // Room statements take text through bindString only for non-null values, hence the
        // separate bindNull branch.
        if (parentPath == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, parentPath);
        }
        // Binding happens before this check, so a failing assertion leaves the bound statement
        // unreleased.
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Keeps live rows whose parent_path contains /Screenshots, e.g.
     * /storage/emulated/0/Pictures/Screenshots; any deeper folder under it also matches because of
     * the trailing wildcard.
     */
    public final ArrayList getScreenshotMedia() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path LIKE '%/Screenshots%' COLLATE NOCASE", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows with size strictly below 10*1024 = 10,240 and type equal to 1. A row of
     * size 10,240 is left out, and so is a row of size 100 with any other type.
     */
    public final ArrayList getSmallImageMedia() {
        // The double space before type is only whitespace inside the SQL and does not change the
        // query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size < 10*1024 AND  type = 1 COLLATE NOCASE", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows whose type equals mediaType exactly; an int with no matching rows gives an
     * empty list.
     */
    public final ArrayList getMediaByType(int mediaType) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = ? COLLATE NOCASE", 1);
        // The int is widened to a long for binding, so any int value, negative ones included, is
        // accepted.
        _statement.bindLong(1, mediaType);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfFilename = 0;
            int _cursorIndexOfFullPath = 1;
            int _cursorIndexOfParentPath = 2;
            int _cursorIndexOfLastModified = 3;
            int _cursorIndexOfDateTaken = 4;
            int _cursorIndexOfSize = 5;
            int _cursorIndexOfType = 6;
            int _cursorIndexOfVideoDuration = 7;
            int _cursorIndexOfIsFavorite = 8;
            int _cursorIndexOfDeletedTs = 9;
            int _cursorIndexOfFileMd5 = 10;
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium(null,
                        _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
                        _cursor.isNull(_cursorIndexOfFullPath) ? null : _cursor.getString(_cursorIndexOfFullPath),
                        _cursor.isNull(_cursorIndexOfParentPath) ? null : _cursor.getString(_cursorIndexOfParentPath),
                        _cursor.getLong(_cursorIndexOfLastModified),
                        _cursor.getLong(_cursorIndexOfDateTaken),
                        _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.getInt(_cursorIndexOfVideoDuration),
                        _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                        _cursor.getLong(_cursorIndexOfDeletedTs),
                        _cursor.isNull(_cursorIndexOfFileMd5) ? null : _cursor.getString(_cursorIndexOfFileMd5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
