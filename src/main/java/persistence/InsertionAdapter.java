/*
 * Room insertion adapter covering three tables with one class: entityType 0 writes an ImageInfo to
 * similar_photo, 1 writes a DirectoryRecord to directories, and any other value writes a Medium to
 * media. createQuery returns an INSERT OR REPLACE statement, and bind fills its placeholders in
 * the same column order, so each column list and its bind indices must change together. Because of
 * REPLACE, a row whose key or unique column already exists is deleted and written again rather
 * than causing a failure.
 */
package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.image.model.ImageInfo;
import com.manager.brilliant.cimini.function.files.core.models.Medium;
import directory.DirectoryRecord;

public final class InsertionAdapter extends EntityInsertionAdapter {
    public final Object entity;
    public final int entityType;

    public InsertionAdapter(Object entity, RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
        this.entity = entity;
    }

    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                // nullif(?, 0) turns an imageId of 0 into NULL so AUTOINCREMENT assigns a fresh
                // _id; an imageId of 5 replaces row 5. The unique index on path also makes a
                // second insert of the same path replace the earlier row.
                return "INSERT OR REPLACE INTO `similar_photo` (`_id`,`group_id`,`path`,`size`,`date_modified`,`width`,`height`,`phash_value_0`,`phash_value_1`,`phash_value_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`file_md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.entityType) {
            case 0: {
                ImageInfo imageInfo = (ImageInfo) value;
                statement.bindLong(1, imageInfo.imageId);
                statement.bindLong(2, imageInfo.groupId);
                // A null path binds NULL, which the NOT NULL path column of similar_photo rejects,
                // so the insert fails.
                if (imageInfo.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, imageInfo.path);
                }

                statement.bindLong(4, imageInfo.size);
                statement.bindLong(5, imageInfo.dateModified);
                // Width and height are widened to long because bindLong is the only integer
                // binding.
                statement.bindLong(6, (long) imageInfo.width);
                statement.bindLong(7, (long) imageInfo.height);
                // The three hash parts go into separate integer columns 8 to 10 in order 0, 1, 2.
                statement.bindLong(8, (long) imageInfo.pHashValue0);
                statement.bindLong(9, (long) imageInfo.pHashValue1);
                statement.bindLong(10, (long) imageInfo.pHashValue2);
                break;
            }
            case 1: {
                DirectoryRecord directoryRecord = (DirectoryRecord) value;
                // Each nullable field is checked first because bindString and bindLong need a real
                // value; a null is stored through bindNull.
                if (directoryRecord.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) directoryRecord.id);
                }

                if (directoryRecord.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, directoryRecord.path);
                }

                if (directoryRecord.thumbnail == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, directoryRecord.thumbnail);
                }

                if (directoryRecord.filename == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, directoryRecord.filename);
                }

                // Counts, timestamps, size, location and media types are always bound as integers
                // and never as NULL.
                statement.bindLong(5, (long) directoryRecord.mediaCount);
                statement.bindLong(6, directoryRecord.lastModified);
                statement.bindLong(7, directoryRecord.dateTaken);
                statement.bindLong(8, directoryRecord.size);
                statement.bindLong(9, (long) directoryRecord.location);
                statement.bindLong(10, (long) directoryRecord.mediaTypes);
                if (directoryRecord.sortValue == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, directoryRecord.sortValue);
                }
                break;
            }
            default: {
                Medium medium = (Medium) value;
                // The id is unboxed only after the null check; unboxing a null Integer would throw
                // NullPointerException.
                if (medium.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) medium.getId());
                }

                if (medium.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, medium.getName());
                }

                if (medium.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, medium.getPath());
                }

                if (medium.getParentPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, medium.getParentPath());
                }

                statement.bindLong(5, medium.getModified());
                statement.bindLong(6, medium.getTaken());
                statement.bindLong(7, medium.getSize());
                statement.bindLong(8, (long) medium.getType());
                statement.bindLong(9, (long) medium.getVideoDuration());
                // SQLite has no boolean type, so favourites are stored as 1 and others as 0.
                statement.bindLong(10, (long) (medium.isFavorite() ? 1 : 0));
                statement.bindLong(11, medium.getDeletedTS());
                if (medium.getFileMd5() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, medium.getFileMd5());
                }
            }
        }

    }
}
