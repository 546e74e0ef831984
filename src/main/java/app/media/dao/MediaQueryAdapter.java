package app.media.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The media table's shared write statements, by kind: 0 deletes a file's row by path, 1 marks a
 * path soft-deleted at a time, 2 clears soft-deleted rows, 3 stores a file's MD5, 4 sets its
 * favourite flag, 5 moves a row to a new path, 6 empties the table.
 */
public final class MediaQueryAdapter extends SharedSQLiteStatement {
    public final int kind;

    public MediaQueryAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
            case 1:
                return "UPDATE media SET deleted_ts = ? WHERE full_path = ? COLLATE NOCASE";
            case 2:
                return "DELETE FROM media WHERE deleted_ts != 0";
            case 3:
                return "UPDATE media SET file_md5 = ? WHERE full_path = ? COLLATE NOCASE";
            case 4:
                return "UPDATE media SET is_favorite = ? WHERE full_path = ? COLLATE NOCASE";
            case 5:
                return "UPDATE OR REPLACE media SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
            default:
                return "DELETE FROM media";
        }
    }
}
