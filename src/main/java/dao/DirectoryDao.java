package dao;

import androidx.room.RoomDatabase;

import directory.DirectoryRecord;
import persistence.InsertionAdapter;

/**
 * Data access for the "directories" table of the clean database.
 */
public final class DirectoryDao {
    public final RoomDatabase __db;
    public final InsertionAdapter __insertionAdapterOfDirectory;

    public DirectoryDao(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfDirectory = new InsertionAdapter(this, db, 1);
    }

    public final void insert(DirectoryRecord directory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDirectory.insert(directory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
