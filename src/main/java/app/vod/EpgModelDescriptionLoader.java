/*
 * Runs one prepared EPGModelDescription query against the owner's database and turns at most one
 * result row into a model, returning null when the cursor is empty. This callable owns the query:
 * call closes the cursor and releases the query in its finally block, so each instance serves a
 * single call.
 */
package app.vod;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EpgModelDescriptionLoader implements Callable {
    public final EpgDescriptionDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public EpgModelDescriptionLoader(EpgDescriptionDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.owner.__db;
        RoomSQLiteQuery query = this.statement;
        EPGModelDescription ePGModelDescription = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each index comes from CursorUtil.getColumnIndexOrThrow with a column name. The constructor below reads them in
            // the order uid, connectionId, channel id, date, start, end, title, desc.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            // Only the first row is mapped and any further rows are ignored. The four text columns
            // become null where the cell is SQL NULL, and the long columns are read directly.
            if (cursor.moveToFirst()) {
                ePGModelDescription = new EPGModelDescription(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
            }
            return ePGModelDescription;
        } finally {
            // Runs whether mapping succeeds or throws, so neither the cursor nor the query
            // outlives call.
            cursor.close();
            this.statement.release();
        }
    }
}
