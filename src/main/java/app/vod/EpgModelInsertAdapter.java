/*
 * Insertion adapter that writes one EPGModel as a row of the EPGModel table, binding six values in
 * the column order of its INSERT statement.
 */
package app.vod;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

public final class EpgModelInsertAdapter extends EntityInsertionAdapter<EPGModel> {
    public EpgModelInsertAdapter(PSDatabase database) {
        super(database);
    }

    // A uid of 0 is turned into NULL so SQLite assigns a new row id.
    @Override
    public String createQuery() {
        // OR ABORT makes a conflicting insert, such as a duplicate uid, fail and throw, undoing
        // only the current statement.
        return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    /**
     * Indices 1 to 6 follow the column list: uid, connectionId, channel id, title, start, end;
     * null text fields are bound as SQL NULL.
     */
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
    }
}
