/*
 * Update adapter that rewrites every EPGModel column of the row whose uid matches the entity's,
 * including uid itself.
 */
package app.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

public final class EpgModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<EPGModel> {
    public EpgModelUpdateAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR ABORT, values that break a constraint make the statement fail and undo its
        // changes; a uid that matches no row updates nothing.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_title` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EPGModel entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_title() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProgramme_title());
        }
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
        // Parameter 7 feeds the WHERE clause and reuses getUid, so the row is found by its own uid
        // and uid is rewritten unchanged.
        statement.bindLong(7, entity.getUid());
    }
}
