/*
 * Room open-helper delegate for schema version 1 of the similar-photo database, which holds a
 * single similar_photo table. Room calls createAllTables on a new file, dropAllTables on a
 * destructive migration, onOpen each time the file is opened, and onValidateSchema to compare the
 * table on disk with the expected layout. Each lifecycle step runs the RoomDatabase.Callback lists
 * kept by SimilarPhotoAppDatabase_Impl, reached through its static accessors.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralrobex.similarphoto.db.SimilarPhotoAppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SimilarPhotoDbOpenHelper extends RoomOpenHelper.Delegate {
    public final SimilarPhotoAppDatabase_Impl database;

    public SimilarPhotoDbOpenHelper(SimilarPhotoAppDatabase_Impl database) {
        // The 1 is the schema version Room compares with the version stored in the file to decide
        // whether a migration is needed.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the _id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `similar_photo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `size` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `phash_value_0` INTEGER NOT NULL, `phash_value_1` INTEGER NOT NULL, `phash_value_2` INTEGER NOT NULL)");
        // The unique index allows at most one row per path, which the insertion adapter's INSERT
        // OR REPLACE relies on to overwrite a photo's earlier row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_similar_photo_path` ON `similar_photo` (`path`)");
        // Room keeps the schema identity hash in this table and compares it on open to spot a
        // schema change that came without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '015836424373e7bd905f7776c27151d1')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `similar_photo`");
        // A null list means no callbacks were registered; otherwise each gets
        // onDestructiveMigration after the table is gone, in list order.
        List mCallbacks = SimilarPhotoAppDatabase_Impl.getDropCallbacks(this.database);
        if (mCallbacks != null) {
            int size = SimilarPhotoAppDatabase_Impl.getDropCallbacksForSize(this.database).size();

            for(int i = 0; i < size; ++i) {
                ((RoomDatabase.Callback)SimilarPhotoAppDatabase_Impl.getDropCallbacksForItem(this.database).get(i)).onDestructiveMigration(db);
            }
        }

    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Create callbacks run after createAllTables has built the schema, in list order.
        List mCallbacks = SimilarPhotoAppDatabase_Impl.getCreateCallbacks(this.database);
        if (mCallbacks != null) {
            int size = SimilarPhotoAppDatabase_Impl.getCreateCallbacksForSize(this.database).size();

            for(int i = 0; i < size; ++i) {
                ((RoomDatabase.Callback)SimilarPhotoAppDatabase_Impl.getCreateCallbacksForItem(this.database).get(i)).onCreate(db);
            }
        }

    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The opened database is attached and invalidation tracking is started before user
        // callbacks run, so those callbacks see a usable, tracked database.
        SimilarPhotoAppDatabase_Impl.setDatabase(database, db);
        SimilarPhotoAppDatabase_Impl.initInvalidationTracker(database, db);
        List mCallbacks = SimilarPhotoAppDatabase_Impl.getOpenCallbacks(this.database);
        if (mCallbacks != null) {
            int size = SimilarPhotoAppDatabase_Impl.getOpenCallbacksForSize(this.database).size();

            for(int i = 0; i < size; ++i) {
                ((RoomDatabase.Callback)SimilarPhotoAppDatabase_Impl.getOpenCallbacksForItem(this.database).get(i)).onOpen(db);
            }
        }

    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Any FTS sync triggers are dropped before migrations run, so migration steps do not fire
        // them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * No work is needed after a migration.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        // The arguments give name, SQL type, NOT NULL, and primary-key position; _id is key
        // position 1, and 0 on the other columns means they are not part of the key.
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        columns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        columns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        columns.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", true, 0, null, 1));
        columns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        columns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        columns.put("phash_value_0", new TableInfo.Column("phash_value_0", "INTEGER", true, 0, null, 1));
        columns.put("phash_value_1", new TableInfo.Column("phash_value_1", "INTEGER", true, 0, null, 1));
        columns.put("phash_value_2", new TableInfo.Column("phash_value_2", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(1);
        // The expected index must be unique, cover only path, and sort ascending, matching the
        // CREATE UNIQUE INDEX statement.
        indices.add(new TableInfo.Index("index_similar_photo_path", true, Arrays.asList(new String[]{"path"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expected = new TableInfo("similar_photo", columns, foreignKeys, indices);
        // TableInfo.read reads the columns, foreign keys and indices that actually exist in the
        // opened file.
        TableInfo found = TableInfo.read(db, "similar_photo");
        // Any difference returns a failed result carrying both layouts, and Room treats this as a
        // broken migration instead of opening the database.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "similar_photo(com.ralrobex.similarphoto.model.ImageInfo).\n Expected:\n" + expected + "\n" + " Found:\n" + found);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
