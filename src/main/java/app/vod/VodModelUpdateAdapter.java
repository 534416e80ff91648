/*
 * Update adapter that overwrites all 26 VodModel columns of the row whose uid equals the entity's
 * uid. bind fills the 27 placeholders in order: the 26 columns in SET order, then the uid again
 * for the WHERE clause. Null strings become SQL NULL, and the four boolean flags become 1 or 0.
 */
package app.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

public final class VodModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<VodModel> {
    public VodModelUpdateAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder positions are fixed by this column list, so adding or reordering a column
        // means shifting every later index in bind. OR ABORT makes a constraint violation fail the
        // statement and undo its changes.
        return "UPDATE OR ABORT `VodModel` SET `uid` = ?,`connectionId` = ?,`num` = ?,`channel_count_per_group` = ?,`default_category_index` = ?,`category_id` = ?,`category_name` = ?,`stream_type` = ?,`stream_id` = ?,`name` = ?,`stream_icon` = ?,`year` = ?,`rating` = ?,`rating_5based` = ?,`added` = ?,`custom_sid` = ?,`container_extension` = ?,`direct_source` = ?,`userAgent` = ?,`is_adult` = ?,`parental_control` = ?,`favourite` = ?,`archive` = ?,`tmdb_id` = ?,`tmdb_logo` = ?,`tmdb_backdrop` = ? WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, VodModel entity) {
        // uid is bound here as the new value and again at 27 as the key, so the row keeps its uid.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        statement.bindLong(3, entity.getNum());
        statement.bindLong(4, entity.getChannel_count_per_group());
        // Indices 1 to 5 are bound as integers.
        statement.bindLong(5, entity.getDefault_category_index());
        // From here to index 19, each text field is null-checked, so a null field is written as
        // SQL NULL rather than passed to bindString.
        if (entity.getCategory_id() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getCategory_name());
        }
        if (entity.getStream_type() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getStream_type());
        }
        if (entity.getStream_id() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getStream_id());
        }
        if (entity.getName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getName());
        }
        if (entity.getStream_icon() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getStream_icon());
        }
        // year, rating, rating_5based and added are bound as text, so values are stored exactly as
        // the strings the entity holds.
        if (entity.getYear() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getYear());
        }
        if (entity.getRating() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getRating());
        }
        if (entity.getRating_5based() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getRating_5based());
        }
        if (entity.getAdded() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getAdded());
        }
        if (entity.getCustom_sid() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getCustom_sid());
        }
        if (entity.getContainer_extension() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getContainer_extension());
        }
        if (entity.getDirect_source() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getDirect_source());
        }
        if (entity.getUserAgent() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getUserAgent());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; for
        // example, is_adult true binds 1 at index 20.
        statement.bindLong(20, entity.is_adult() ? 1 : 0);
        statement.bindLong(21, entity.getParental_control() ? 1 : 0);
        statement.bindLong(22, entity.getFavourite() ? 1 : 0);
        statement.bindLong(23, entity.getArchive() ? 1 : 0);
        // tmdb_id, tmdb_logo and tmdb_backdrop follow the same null-to-NULL rule as the other
        // strings.
        if (entity.getTmdb_id() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, entity.getTmdb_id());
        }
        if (entity.getTmdb_logo() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getTmdb_logo());
        }
        if (entity.getTmdb_backdrop() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getTmdb_backdrop());
        }
        // Index 27 binds the WHERE uid; if no row has that uid, the update changes nothing.
        statement.bindLong(27, entity.getUid());
    }
}
