/*
 * Maps one HistoryModel onto one new row of the HistoryModel table for Room's insert path.
 * createQuery gives the statement text once, and bind fills its twelve placeholders from the
 * model's getters each time a model is inserted. The placeholder numbers in bind follow the column
 * list in the SQL, so adding or moving a column means changing both places together.
 */
package app.vod;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

/**
 * Insert adapter for HistoryModel rows; a uid of 0 lets SQLite assign the key.
 */
public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryModel> {
    public HistoryInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a clash on a unique or primary key throw from the insert and undo only
        // this statement. Rows inserted earlier in the same transaction stay unless the caller
        // rolls back.
        return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connectionId`,`stream_type`,`stream_id`,`series_id`,`play_name`,`first_watch_at`,`last_watch_at`,`total_length`,`current_length`,`playing_url`,`player_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, HistoryModel entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        // Each nullable text column follows the same rule. A null getter value binds SQL NULL, and
        // any other value is stored as the exact string returned, with no trimming or conversion.
        if (entity.getStream_type() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getStream_type());
        }
        if (entity.getStream_id() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getStream_id());
        }
        if (entity.getSeries_id() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getSeries_id());
        }
        if (entity.getPlay_name() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getPlay_name());
        }
        // The watch times and lengths are bound as text, just as the getters return them, not as
        // numbers.
        if (entity.getFirst_watch_at() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getFirst_watch_at());
        }
        if (entity.getLast_watch_at() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getLast_watch_at());
        }
        if (entity.getTotal_length() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getTotal_length());
        }
        if (entity.getCurrent_length() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getCurrent_length());
        }
        if (entity.getPlaying_url() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getPlaying_url());
        }
        if (entity.getPlayer_type() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPlayer_type());
        }
    }
}
