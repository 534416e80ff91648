/*
 * Supplies the SQL for inserting one EPGModelDescription row and fills its eight parameters from a
 * model. The Room insertion adapter it extends calls createQuery for the statement text and bind
 * once per entity.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpgDescriptionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public EpgDescriptionInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR ABORT makes a conflicting row fail the statement instead of replacing the
        // stored row. nullif(?, 0) stores a bound uid of 0 as NULL: uid 0 goes in as NULL, uid 42
        // goes in as 42.
        return "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Positions follow the column list, 1 uid through 8 programme_desc. Each of the four text
        // fields calls bindNull when its getter returns null and bindString otherwise, while the four long
        // fields always go through bindLong.
        EPGModelDescription ePGModelDescription = (EPGModelDescription) obj;
        statement.bindLong(1, ePGModelDescription.getUid());
        statement.bindLong(2, ePGModelDescription.getConnectionId());
        if (ePGModelDescription.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, ePGModelDescription.getEpg_channel_id());
        }
        if (ePGModelDescription.getProgramme_date() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, ePGModelDescription.getProgramme_date());
        }
        statement.bindLong(5, ePGModelDescription.getStart_time());
        statement.bindLong(6, ePGModelDescription.getEnd_time());
        if (ePGModelDescription.getProgramme_title() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, ePGModelDescription.getProgramme_title());
        }
        if (ePGModelDescription.getProgramme_desc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, ePGModelDescription.getProgramme_desc());
        }
    }
}
