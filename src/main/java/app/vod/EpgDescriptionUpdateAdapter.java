/*
 * Maps an EPGModelDescription onto a Room UPDATE that rewrites all eight stored columns of the row
 * whose uid matches the entity's uid. Room takes the SQL from createQuery and calls bind once for
 * each entity being updated.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpgDescriptionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription> {
    public EpgDescriptionUpdateAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and undo its own changes,
        // leaving earlier work in an enclosing transaction intact.
        final String query = "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_date` = ?,`start_time` = ?,`end_time` = ?,`programme_title` = ?,`programme_desc` = ? WHERE `uid` = ?";
        return query;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EPGModelDescription entity) {
        statement.bindLong(1,entity.getUid());
        statement.bindLong(2,entity.getConnectionId());
        // Nullable text fields bind SQL NULL when they are absent, while uid, connectionId and the
        // start and end times are bound directly as longs.
        if (entity.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3,entity.getEpg_channel_id());
        }
        if (entity.getProgramme_date() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4,entity.getProgramme_date());
        }
        statement.bindLong(5,entity.getStart_time());
        statement.bindLong(6,entity.getEnd_time());
        if (entity.getProgramme_title() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7,entity.getProgramme_title());
        }
        if (entity.getProgramme_desc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8,entity.getProgramme_desc());
        }
        // Parameter 9 is the WHERE key and repeats the uid bound at 1, so the row keeps its key;
        // for example, uid 42 gives SET uid = 42 ... WHERE uid = 42.
        statement.bindLong(9, entity.getUid());
    }
}
