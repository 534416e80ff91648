/*
 * Runs a prepared single-row EPGModel query against the database held by an EpgDaoImpl and builds
 * an EPGModel from the first result row. The caller binds the query's arguments before handing it
 * over. Whatever happens, call closes the cursor and releases the query back to Room, so each
 * instance is meant to be called once.
 */
package app.vod;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class EpgModelCallable implements Callable<EPGModel> {

    /**
     * After construction this callable owns the query, and call releases it.
     */
    public final RoomSQLiteQuery statement;
    public final EpgDaoImpl epgDao;

    public EpgModelCallable(EpgDaoImpl epgDao, RoomSQLiteQuery statement) {
        this.epgDao = epgDao;
        this.statement = statement;
    }

    @Override
    public EPGModel call(){
        // Only the first row is read; no row gives null.
        EPGModel result = null;
        // false tells DBUtil not to copy the result cursor, and null attaches no cancellation
        // signal.
        Cursor query = DBUtil.query(epgDao.database, statement, false, null);
        try {
            // Each index lookup throws if its column is missing from the result, before any row is
            // read; the finally block below still runs.
            int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int id = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int channel_id = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
            int title = CursorUtil.getColumnIndexOrThrow(query, "programme_title");
            int startTime = CursorUtil.getColumnIndexOrThrow(query, "start_time");
            int endTime = CursorUtil.getColumnIndexOrThrow(query, "end_time");
            if (query.moveToFirst()) {
                final long uid1 = query.getLong(uid);
                final long id1 = query.getLong(id);
                final String cid;
                // A SQL NULL channel id or title becomes a Java null; uid, connectionId and both
                // times are read as longs with no null check.
                if (query.isNull(channel_id)) cid = null;
                else cid = query.getString(channel_id);

                final String title1;
                if (query.isNull(title)) title1 = null;
                else title1 = query.getString(title);

                final long startTime1 = query.getLong(startTime);
                final long endTime1 = query.getLong(endTime);

                result = new EPGModel(uid1, id1, cid, title1, startTime1, endTime1);
            }
            return result;
        } finally {
            query.close();
            statement.release();
        }

    }
}
