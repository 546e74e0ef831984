/*
 * Room adapter that deletes one row by primary key, choosing the table from entityType: 0 targets
 * similar_photo using ImageInfo.imageId, and any other value targets media using Medium.getId().
 * createQuery supplies the statement and bind fills its single placeholder, so both switches must
 * agree on the type code and value class.
 */
package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.image.model.ImageInfo;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

public final class DeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final Object entity;
    public final int entityType;

    public DeletionAdapter(Object entity, RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
        this.entity = entity;
    }

    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                return "DELETE FROM `similar_photo` WHERE `_id` = ?";
            // Any code other than 0 lands here, so the value passed to bind must then be a Medium.
            default:
                return "DELETE FROM `media` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.entityType) {
            case 0:
                statement.bindLong(1, ((ImageInfo) value).imageId);
                break;
            default:
                Medium medium = (Medium) value;
                // A null id binds NULL, and "id = NULL" matches no row in SQL, so nothing is
                // deleted.
                if (medium.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, medium.getId());
                }
        }

    }
}
